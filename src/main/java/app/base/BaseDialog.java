package app.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import app.util.AppUtils;

/**
 * Base dialog whose subclass supplies a layout id. The constructor inflates that layout, and every
 * setContentView overload runs onContentReady afterwards, so the hook runs after each content
 * change. getLayoutId and onContentReady run from the super constructor, before the subclass's own
 * field initializers, so they must not rely on subclass fields.
 */
public abstract class BaseDialog extends AppCompatDialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
        int layoutId = getLayoutId();
        // A layout id of 0 skips inflation and the hook, leaving content to a later setContentView
        // call.
        if (layoutId != 0) {
            // super is called directly because the overridden setContentView would run
            // onContentReady a second time.
            super.setContentView(layoutId);
            onContentReady();
        }
    }

    public abstract int getLayoutId();

    public abstract void onContentReady();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentReady();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentReady();
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onContentReady();
    }

    /**
     * 设置dialog窗口大小
     */
    public void setDialogSize() {
        // The width is the screen width minus 60dp. For example, a 1080px screen at density 3 has
        // 180px of padding, so the width becomes 900px.
        int padding = AppUtils.dpToPx(60);// dialog左右内边距
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layoutParams.width = (windowManager.getDefaultDisplay().getWidth() - padding);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
    }

}
