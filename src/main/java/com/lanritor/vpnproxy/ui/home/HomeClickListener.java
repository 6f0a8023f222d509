/*
 * Forwards a view click to HomeFragment's connect-button handler when type is 0.
 */
package com.lanritor.vpnproxy.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;


public final class HomeClickListener implements View.OnClickListener {

    public final int type;
    public final Object target; // Fragment whose click handler is invoked

    public HomeClickListener(Fragment fragment, int type) {
        this.target = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Other type values ignore the click. A target that isn't a HomeFragment throws
        // ClassCastException only when a click arrives.
        switch (type) {
            case 0: HomeFragment.onConnectButtonClick((HomeFragment) target, view); break;
            default: break;
        }
    }
}
