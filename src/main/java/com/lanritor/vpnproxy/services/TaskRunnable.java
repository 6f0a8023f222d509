/*
 * A Runnable that holds a target, an argument and an integer kind, and runs the call that the kind
 * selects.
 */
package com.lanritor.vpnproxy.services;

import android.graphics.Bitmap;

import com.lanritor.vpnproxy.repositories.ApiResponse;

import java.util.Objects;

import mb.a_2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, Object argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the ApiResponse to NetworkBoundResource.saveResponse.
                NetworkBoundResource.saveResponse((NetworkBoundResource) this.target, (ApiResponse) this.argument);
                return;

            case 1:
                return;

            // Kinds other than 0 and 1 cast target and argument to the sb types and call the
            // manager's e() with the event's fields a and b.
            default:
                sb.f_2 manager = (sb.f_2) this.target;
                sb.b_2 event = (sb.b_2) this.argument;
                a_2 shared = sb.f_2.J;
                Objects.requireNonNull(manager);
                manager.e(event.a, event.b);
                return;
        }
    }
}
