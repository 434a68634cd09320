/*
 * Builds the user-agreement dialog. The title and refuse label come from config, and the body has
 * the app's label substituted in, with two fixed ranges turned into coloured, bold, tappable
 * links. Agreeing stores the "new_people" flag in PrefsStore before dismissing, while refusing
 * just dismisses. Back presses and outside taps can't close it, so one of the two buttons must be
 * pressed.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BaseDialog;
import app.util.AgreementLinks;
import app.util.AppUtils;
import app.util.Token;
import app.util.PrefsStore;

import com.braletor.game.Game;
import com.braletor.game.bean.JsonString;
import com.osseous.blade.posture.R;

public class AgreementDialog extends BaseDialog implements Token, View.OnClickListener {

    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agr;
    }

    @Override
    public void onContentReady() {
        setDialogSize();
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        JsonString config = AppUtils.getConfig();

        TextView textView = findViewById(R.id.agr_title);
        textView.setText(config.getAgr_title());

        textView = findViewById(R.id.agr_refuse);
        textView.setText(config.getAgr_cancel());

        // Stays empty if the label lookup throws, so the substitution and offsets below still run,
        // just with a zero-length name.
        String appName = "";
        Context context = Game.instance.getContext();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        int linkColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
        // replaceAll swaps every occurrence of the two-character token for the app label.
        String content = config.getAgr_content().replaceAll("母包", appName);

        // the two link ranges sit at fixed offsets, shifted by the length of the app name
        int startCount = appName.length() - 2;
        SpannableString spannable = new SpannableString(content);
        int[] starts = {startCount + 20, startCount + 27};
        int[] ends = {startCount + 26, startCount + 33};
        int[] colors = {linkColor, linkColor};

        AgreementLinks links = new AgreementLinks();
        for (int i = 0; i < starts.length; i++) {
            spannable.setSpan(new ForegroundColorSpan(colors[i]), starts[i], ends[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Each range gets a LinkSpan tagged with its index (0, then 1) and this dialog, so the
            // two links can be told apart.
            spannable.setSpan(links.new LinkSpan(i, this), starts[i], ends[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        spannable.setSpan(new StyleSpan(Typeface.BOLD), starts[0], ends[0], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), starts[1], ends[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView = findViewById(R.id.agr_content);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight that LinkMovementMethod would otherwise draw over a tapped link.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannable);

        findViewById(R.id.agr_refuse).setOnClickListener(this);
        findViewById(R.id.agr_agree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        boolean dismiss = true;
        switch(v.getId()) {
            // No break here: agreeing records the flag and falls through, so both buttons dismiss,
            // while any other view leaves the dialog open.
            case R.id.agr_agree:
                PrefsStore.getInstance().putFlag("new_people", true);
            case R.id.agr_refuse:
                break;
            default:
                dismiss = false;
        }
        if (dismiss) {
            dismiss();
        }
    }
}
