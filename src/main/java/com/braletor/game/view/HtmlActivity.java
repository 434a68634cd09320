package com.braletor.game.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.ui.TitleWebChromeClient;

import com.osseous.blade.posture.R;

/**
 * Shows one page, such as the user agreement, under its title. Both come as extras.
 */
public class HtmlActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        ((TextView) findViewById(R.id.html_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.html_web);
        webView.setWebChromeClient(new TitleWebChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
