/*
 * Robolectric tests that launch MainActivity and SubViewActivity and check what each WebView
 * loads. They cover the login start page, the user-agent suffix, the one-time alert, how launch
 * links shape the main URL, and the hand-off of outside links.
 */
package kr.co.velnotec.benecafe.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private WebView start(Class<? extends Activity> type, Intent intent) {
        // setup() drives the activity through its creation lifecycle, so onCreate has already
        // loaded a URL before the view is returned.
        return (WebView) shadowOf(Robolectric.buildActivity(type, intent).setup().get()).getContentView();
    }

    private String loaded(String link) {
        return shadowOf(start(MainActivity.class, new Intent(null, Uri.parse(link)))).getLastLoadedUrl();
    }

    @Test
    public void launcherLoadsLoginAndAlertsOnce() {
        WebView view = start(MainActivity.class, null);
        assertTrue(shadowOf(view).getLastLoadedUrl().matches(".*/member/login\\?itrlTpCd=140&tId=.*&appId=travelreserve&osVer=35&token="));
        assertTrue(view.getSettings().getUserAgentString().endsWith(";WBC4U;exanadu-android-35-kr.co.benecafe.travelreserve-12/1.2"));
        assertNotNull(ShadowDialog.getLatestDialog());
        // Dialogs are cleared but the saved preference is not, so the second launch must show no
        // dialog.
        ShadowDialog.reset();
        start(MainActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksPickTheMainUrl() {
        assertTrue(loaded("travelreserve://n?newsletterCode=NL").matches(".*/main/main\\?.*&token=&newsletterCode=NL"));
        // A link without a newsletterCode is passed whole, URL-encoded, as the lc parameter.
        assertTrue(loaded("travelreserve://r?a=1&b=2").endsWith("&token=&lc=travelreserve%3A%2F%2Fr%3Fa%3D1%26b%3D2"));
        // An empty newsletterCode also falls back to the lc form.
        assertTrue(loaded("travelreserve://n?newsletterCode=").contains("&lc="));
    }

    @Test
    public void otherSiteOpensSubView() {
        WebView view = start(MainActivity.class, null);
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost:8080/a"));
        String url = "https://pay.example.com/";
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        // The intent the client started carries the outside URL as its data, so the sub view must
        // load that URL unchanged.
        view = start(SubViewActivity.class, shadowOf((Activity) view.getContext()).getNextStartedActivity());
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getUserAgentString().endsWith("-12/1.2"));
    }
}
