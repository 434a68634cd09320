/*
 * Runnable that WebActivity.evaluateJs posts to the UI thread when it is called off the main
 * thread. It prefixes the script with "javascript:", runs it in the activity's current WebView
 * through evaluateJavascript and discards the returned value.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.util.text.StringHelper;

public class JsEvalTask implements Runnable {

    public final WebActivity activity;
    public final String script;

    public JsEvalTask(WebActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public void run() {
        WebView webView = this.activity.webView;
        StringBuilder builder = StringHelper.newBuilderFromString("javascript:");
        builder.append(this.script);
        webView.evaluateJavascript(builder.toString(), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

}
