/*
 * Gives the shared sub-view activity the same user-agent suffix as MainActivity, with the device
 * SDK level inserted.
 */
package kr.co.velnotec.benecafe.view;

import android.os.Build;

import kr.co.benecafe.library.view.SubViewCommonActivity;

public class SubViewActivity extends SubViewCommonActivity {

    ///////////////////////////////////////////////
    // variable parameter setting
    @Override
    protected String getAgent() {
        return ";WBC4U;exanadu-android-" + Build.VERSION.SDK_INT + "-kr.co.benecafe.travelreserve-12/1.2";
    }
}
