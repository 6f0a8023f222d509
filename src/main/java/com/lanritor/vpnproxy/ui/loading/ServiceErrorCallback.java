/*
 * Callback holding two captured objects whose types depend on the interface in use. Through i() it
 * walks a map of string keys to integer codes and passes each code, INVALID_PAYLOD and the key to
 * c() on the n_2 target's i field. a() does nothing.
 */
package com.lanritor.vpnproxy.ui.loading;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;
import java.util.Set;


import v4.c_2;

import x4.n_2;

import yc.o_2;

import z4.b_2;

/*
 * Shared callback body; the captured objects' types depend on which interface is invoked.
 */
public final class ServiceErrorCallback implements o_2, b_2.a_2 {
    public final Object first;
    public final Object second;

    public ServiceErrorCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object i() {
        n_2 target = (n_2) this.first;
        Map map = (Map) this.second;
        // A null target fails here before iteration, even when the map is empty. A value that is
        // not an Integer fails its cast inside the loop.
        Objects.requireNonNull(target);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            target.i.c(((Integer)entry.getValue()).intValue(), c_2.a_2.INVALID_PAYLOD, (String)entry.getKey());
        }
        return null;
    }

    @Override
    public final void a(yc.n_2 result) {
    }
}
