/*
 * Chrome client whose constructor ignores the HtmlActivity it receives and whose title handler
 * only defers to the default behaviour.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.braletor.game.view.HtmlActivity;

public class TitleWebChromeClient extends WebChromeClient {

    public TitleWebChromeClient(HtmlActivity htmlActivity) {
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
    }
}
