/*
 * Ad callback that closes its SplashDialog without delay, whatever the ad result. The close still
 * depends on the dialog's closing flag.
 */
package app.ui;

import app.ad.callback.AdCallback;
import app.ad.AdResult;

public class SplashDismissCallback extends AdCallback {

    public final SplashDialog dialog;

    public SplashDismissCallback(SplashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(AdResult result) {
        this.dialog.dismissAfter(0L);
    }
}
