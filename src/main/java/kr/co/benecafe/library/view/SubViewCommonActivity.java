/*
 * Opens the URL carried in the launching intent's data, such as a link handed off by the main
 * activity, in a plain WebView. The subclass's agent suffix is appended to the user agent
 * directly, with no separator added.
 */
package kr.co.benecafe.library.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public abstract class SubViewCommonActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + getAgent());
        webView.loadUrl(getIntent().getDataString());
    }

    ///////////////////////////////////////////////
    // variable parameter setting
    protected abstract String getAgent();
}
