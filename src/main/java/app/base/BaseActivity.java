/*
 * Base activity for the app's screens. Each pause and resume is reported to the analytics agent
 * and passed to a.g or a.c, always after the superclass call. setImmersive lays content out under
 * a transparent status bar. getActivity and getContext return the activity itself.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import c.c.a.a.a;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 开启沉浸式效果
     */
    public void setImmersive() {
        final Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The translucent-status flag is set here and cleared again two lines below, so after the
        // call only the later flags stay in force.
        attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        View decorView = getWindow().getDecorView();
        // Content is laid out as if the status bar were absent, and STABLE keeps that layout from
        // shifting when system bars change.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // The window must draw system bar backgrounds for setStatusBarColor to take effect;
        // transparent lets the content show through.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        a.g(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        a.c(this);
    }
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

}
