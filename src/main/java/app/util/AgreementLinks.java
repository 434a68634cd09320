/*
 * Clickable spans for the agreement text. On click, a span opens HtmlActivity with a title and URL
 * taken from the decoded config. A linkType of 0 picks the xy pair, and any other value picks the
 * zc pair. The underline is removed. LinkSpan is an inner class, so it needs an AgreementLinks
 * instance to be created.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ui.AgreementDialog;

import com.braletor.game.bean.JsonString;
import com.braletor.game.view.HtmlActivity;

/**
 * 功能链接设置
 */
public class AgreementLinks {
    public class LinkSpan extends ClickableSpan {

        public int linkType;
        public Token host;

        public LinkSpan(int linkType, Token host) {
            this.host = host;
            this.linkType = linkType;
        }

        @Override
        public void onClick(View widget) {
            // A span with no host ignores clicks.
            if (host != null) {
                // The host must be an AgreementDialog; its context starts the page, so another
                // Token type fails with ClassCastException.
                Dialog dialog = (AgreementDialog) host;
                JsonString config = AppUtils.getConfig();
                Context context = dialog.getContext();
                String title;
                String url;
                Intent intent;
                if (linkType == 0) {
                    title = config.getUrl_xy_title();
                    url = config.getUrl_xy();
                    intent = new Intent(context, HtmlActivity.class);
                } else {
                    title = config.getUrl_zc_title();
                    url = config.getUrl_zc();
                    intent = new Intent(context, HtmlActivity.class);
                }
                // HtmlActivity receives these two extras under the keys "title" and "url".
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
