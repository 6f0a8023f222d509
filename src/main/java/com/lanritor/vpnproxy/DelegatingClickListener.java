/*
 * Forwards view clicks according to an int kind fixed at construction: kind 1 casts the stored
 * target to HomeFragment and calls its static fix-connection handler, and every other kind returns
 * without acting.
 */
package com.lanritor.vpnproxy;

import android.view.View;

import com.lanritor.vpnproxy.ui.home.HomeFragment;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
        } else if (i != 1) {
        } else {
            HomeFragment.onFixConnectionClick((HomeFragment) this.target, view);
        }
    }
}
