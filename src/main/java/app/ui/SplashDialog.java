/*
 * Full-screen splash dialog shown at launch. show() sets Game.instance.inAppBackground, and
 * dismiss() clears it. If the "first_start" flag is already set, show() loads a splash ad into the
 * layout's SplashView, closed through SplashDismissCallback or a 10-second SplashTimeout.
 * Otherwise it sets that flag and closes after 1.6 seconds, so the ad path needs the flag stored
 * by an earlier show(). The closing field holds off every timed close while the age dialog, opened
 * from the age icon, is up. Dismissing the age dialog clears the field and closes the splash at
 * once.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.splash.SplashTimeout;
import app.base.BaseDialog;
import app.util.AppUtils;
import app.util.PrefsStore;

import com.anythink.splashad.api.ATSplashAd;
import com.braletor.game.Game;
import com.braletor.game.advert.view.SplashView;
import com.osseous.blade.posture.R;

import java.util.HashMap;
import java.util.Objects;

public class SplashDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Set while the age dialog is open. dismissAfter checks it both when scheduling and when the
     * delay fires, so a close already queued is dropped rather than hiding the splash under the
     * age dialog.
     */
    public boolean closing;

    public SplashDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onContentReady() {

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        params.gravity = Gravity.CENTER;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the window may extend into the display cutout on short edges, so the
            // splash also covers the notch area.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Together with the system-bar flag, this lays content out behind the status bar rather
        // than below it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView textView = findViewById(R.id.tv_tips);
        textView.setText(AppUtils.getConfig().getSplash_tips());

        findViewById(R.id.iv_age).setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Game.instance.inAppBackground = false;
    }

    @Override
    public void show() {
        super.show();

        Game.instance.inAppBackground = true;

        if (!TextUtils.isEmpty("YOUR_SPLASH_PLACEMENT_ID")) {
            if (PrefsStore.getInstance().getFlag("first_start")) {
                // display full scrn splash
                SplashView splashView = findViewById(R.id.splash_view);
                SplashDismissCallback callback = new SplashDismissCallback(this);

                // Throws a NullPointerException at once if the layout has no splash_view, instead
                // of failing later on the field write.
                Objects.requireNonNull(splashView);
                splashView.callback = callback;
                String id = "YOUR_SPLASH_PLACEMENT_ID";
                if (TextUtils.isEmpty(id)) {
                    splashView.dismissSplash(AppUtils.getConfig().getAd_id_error());
                    return;
                }
                splashView.splashAd = new ATSplashAd(splashView.getContext(), id, splashView);
                HashMap<String, Object> localExtras = new HashMap<>();

                DisplayMetrics dm = Game.instance.getResources().getDisplayMetrics();
                int w = dm.widthPixels;
                int h = dm.heightPixels;
                // Width gets the shorter screen side and height the longer one. A 2400×1080
                // landscape screen reports 1080 wide and 2400 high, a portrait size either way.
                localExtras.put("key_width", w > h ? h : w);

                dm = Game.instance.getResources().getDisplayMetrics();
                w = dm.widthPixels;
                h = dm.heightPixels;
                localExtras.put("key_height", w > h ? w : h);

                splashView.splashAd.setLocalExtra(localExtras);
                splashView.splashAd.loadAd();
                splashView.timeoutHandler = new Handler(Looper.myLooper());
                // SplashTimeout runs on this looper after 10 seconds, whatever the ad has done by
                // then.
                splashView.timeoutHandler.postDelayed(new SplashTimeout(splashView), 10000L);
                return;
            }
            PrefsStore.getInstance().putFlag("first_start", true);
        }
        dismissAfter(1600L);
    }

    public final void dismissAfter(long ms) {
        if (this.closing) {
            return;
        }
        // The Handler binds to the calling thread's looper, so dismissAfter must be called from a
        // thread that has one; show() and the click listener do this on the UI thread.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashDialog.this.closing) {
                    return;
                }
                SplashDialog.this.dismiss();
            }
        }, ms);
    }

    @Override
    public void onClick(View v) {
        this.closing = true;
        Dialog dialog = new AgeDialog(getContext());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SplashDialog.this.closing = false;
                // Passing 0 closes the splash on the next looper pass, now that closing is false.
                SplashDialog.this.dismissAfter(0L);
            }
        });
        dialog.show();
    }
}
