/*
 * Rx observer that completes login on the main activity. The subscription, error and completion
 * callbacks do nothing.
 */
package app.login;

import com.braletor.game.MainActivity;
import com.tapsdk.bootstrap.account.TDSUser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginObserver implements Observer {
    public final MainActivity activity;

    public LoginObserver(MainActivity host) {
        activity = host;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Each emitted item must be a TDSUser; its object id is passed to onLoginSuccess.
        TDSUser tdsUser = (TDSUser) o;
        //登录成功
        activity.onLoginSuccess(tdsUser.getObjectId());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
