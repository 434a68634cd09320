/*
 * Runnable that closes the splash view with the reason "time out".
 */
package app.splash;

import com.braletor.game.advert.view.SplashView;

public class SplashTimeout implements Runnable {
    public final SplashView view;

    @Override
    public void run() {
        view.dismissSplash("time out");
    }

    public SplashTimeout(SplashView host) {
        view = host;
    }
}
