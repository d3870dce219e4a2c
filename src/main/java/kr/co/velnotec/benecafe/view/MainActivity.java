/*
 * Supplies the app-specific values that the shared main-screen activity asks for: the user-agent
 * suffix, the sub-view activity class, the domain, the push alert texts, the splash image and the
 * start URL. The start URL is built from the domain, the device's Android ID, the app scheme, the
 * SDK level and the stored push token. A newsletter code sends the user to the main page.
 * Otherwise a scheme URL or nothing sends them to login.
 */
package kr.co.velnotec.benecafe.view;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kr.co.benecafe.library.util.BeneLog;
import kr.co.benecafe.library.view.MainCommonActivity;
import kr.co.velnotec.benecafe.R;

public class MainActivity extends MainCommonActivity {

    ///////////////////////////////////////////////
    // variable parameter setting
    @Override
    protected String getAgent() {
        // The SDK level is inserted at runtime; on API 30 the text reads exanadu-android-30-.
        // SubViewActivity returns the same string, so both must be changed together.
        return ";WBC4U;exanadu-android-" + Build.VERSION.SDK_INT + "-kr.co.benecafe.travelreserve-12/1.2";
    }

    @Override
    protected Class getSubViewActivityClass() {
        return SubViewActivity.class;
    }

    @Override
    protected String getMainDomain() {
        return getString(R.string.domain);
    }

    @Override
    protected String getMainUrl() {

        String mainUrl;
        // The token is read under the key regId; if none is stored, an empty token= is sent.
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A newsletter code wins over a scheme URL; null and empty both count as absent.
        if(mNewsletterCode != null && mNewsletterCode.length() > 0) {
            mainUrl = getText(R.string.domain) +"/main/main?itrlTpCd=140&tId="
                    + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
                    + "&appId=" + getText(R.string.app_scheme)
                    + "&osVer=" + Build.VERSION.SDK_INT
                    + "&token=" + sharedPreferences.getString("regId", "");
            mainUrl += "&newsletterCode=" + mNewsletterCode;
        }
        else if(mSchemeUrl != null && mSchemeUrl.length() > 0) {
            String lc = null;
            try {
                // Encoding keeps the scheme URL's own ? and & from splitting the outer query. If
                // encoding fails, lc stays null and the URL ends in lc=null.
                lc = URLEncoder.encode(mSchemeUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                BeneLog.e(e);
            }
            mainUrl = getText(R.string.domain) +"/member/login?itrlTpCd=140&tId="
                    + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
                    + "&appId=" + getText(R.string.app_scheme)
                    + "&osVer=" + Build.VERSION.SDK_INT
                    + "&token=" + sharedPreferences.getString("regId", "") + "&lc=" + lc;
        }
        else {
            mainUrl = getText(R.string.domain) +"/member/login?itrlTpCd=140&tId="
                    + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)
                    + "&appId=" + getText(R.string.app_scheme)
                    + "&osVer=" + Build.VERSION.SDK_INT
                    + "&token=" + sharedPreferences.getString("regId", "");
        }
        BeneLog.d("mainUrl: " + mainUrl);
        return mainUrl;
    }

    @Override
    protected int getDefaultPayment() {
        return 1;
    }

    @Override
    protected int getPushAlertMsgResId() {
        return R.string.push_alert_msg;
    }

    @Override
    protected int getPushAlertTitleResId() {
        return R.string.push_alert_title;
    }

    @Override
    protected int getSplashResourceId() {
        return R.drawable.splash_bg;
    }

}
