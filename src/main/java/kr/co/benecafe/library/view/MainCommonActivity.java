/*
 * Hosts the main site in a WebView drawn over the splash background and hands links outside the
 * main domain to a separate sub-view activity. Subclasses supply the URLs, user-agent suffix,
 * resources and sub-view class through the abstract getters, which onCreate calls after it reads
 * the launch URI.
 */
package kr.co.benecafe.library.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class MainCommonActivity extends Activity {

    protected String mNewsletterCode;
    protected String mSchemeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(getSplashResourceId());

        // This is read before getMainUrl() is called, so a subclass can build the start page from
        // the scheme link or its newsletterCode. Both fields stay null on a plain launch.
        Uri data = getIntent().getData();
        if(data != null) {
            mSchemeUrl = data.toString();
            mNewsletterCode = data.getQueryParameter("newsletterCode");
        }

        WebView webView = new WebView(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        setContentView(webView);
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + getAgent());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith(getMainDomain())) {
                    return false;
                }
                startActivity(new Intent(MainCommonActivity.this, getSubViewActivityClass()).setData(Uri.parse(url)));
                return true;
            }
        });
        webView.loadUrl(getMainUrl());

        // The flag is saved before the dialog shows, so the notice appears only on the first
        // onCreate for this activity's preferences.
        if(!getPreferences(MODE_PRIVATE).getBoolean("pushAlert", false)) {
            getPreferences(MODE_PRIVATE).edit().putBoolean("pushAlert", true).apply();
            new AlertDialog.Builder(this).setTitle(getPushAlertTitleResId()).setMessage(getPushAlertMsgResId())
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }

    ///////////////////////////////////////////////
    // variable parameter setting
    protected abstract String getAgent();

    protected abstract Class getSubViewActivityClass();

    protected abstract String getMainDomain();

    protected abstract String getMainUrl();

    protected abstract int getDefaultPayment();

    protected abstract int getPushAlertMsgResId();

    protected abstract int getPushAlertTitleResId();

    protected abstract int getSplashResourceId();
}
