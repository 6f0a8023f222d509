/*
 * A LiveData Observer that holds two arguments and an integer kind and reacts only when kind is 0.
 */
package com.lanritor.vpnproxy.services;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanritor.vpnproxy.repositories.ApiResponse;
import com.lanritor.vpnproxy.repositories.Resource;

public final class ResourceObserver implements Observer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResourceObserver(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 passes the stored NetworkBoundResource, the stored ApiResponse and each newly
        // emitted value to NetworkBoundResource.postError. Any other kind ignores the change.
        switch (this.kind) {
            case 0:
                NetworkBoundResource.postError((NetworkBoundResource) this.first, (ApiResponse) this.second, obj);
                return;
            default:
                return;
        }
    }
}
