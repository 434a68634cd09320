/*
 * Shows a non-cancellable dialog whose title and body come from the shared config returned by
 * AppUtils.getConfig(). The only way out is the close button, which dismisses it, and SplashDialog
 * waits on that dismissal before closing itself.
 */
package app.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;
import app.util.AppUtils;

import com.braletor.game.bean.JsonString;
import com.osseous.blade.posture.R;

public class AgeDialog extends BaseDialog implements View.OnClickListener {

    public AgeDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_age;
    }

    @Override
    public void onContentReady() {
        setDialogSize();
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.age_close).setOnClickListener(this);

        JsonString config = AppUtils.getConfig();

        TextView textView = findViewById(R.id.age_title);
        textView.setText(config.getAge_title());

        textView = findViewById(R.id.age_content);
        textView.setText(config.getAge_content());
        // Lets links or clickable spans inside the configured content respond to taps; without it
        // they would render but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.age_close) {
            dismiss();
        }
    }
}
