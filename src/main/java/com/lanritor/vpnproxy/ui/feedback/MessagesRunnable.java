/*
 * Runnable that keeps two untyped arguments and an int that chooses which of three actions run()
 * performs on them.
 */
package com.lanritor.vpnproxy.ui.feedback;

import androidx.fragment.app.FragmentActivity;

import ha.a_2;

import java.util.Map;

public final class MessagesRunnable implements Runnable{
    public final int tag;

    public final Object first;

    public final Object second;

    public MessagesRunnable(Object obj, Object obj2, int i) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
    }

    // The tag selects which action runs with the two stored arguments.
    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                // Tag 0 passes the activity and the messages fragment to
                // MessagesFragment.showRateLimitToast.
                MessagesFragment.showRateLimitToast((FragmentActivity) this.first, (MessagesFragment) this.second);
                return;
            case 1:
                {
                    // Tag 1 expects a Map.Entry as the first argument and calls a on its key with
                    // the second argument; the entry's value is not used.
                    Map.Entry entry = (Map.Entry) this.first;
                    a_2 event = (a_2) this.second;
                    ((ha.b_2) entry.getKey()).a(event);
                    return;
                }
            default:
                {
                    rb.a_2 owner = (rb.a_2) this.first;
                    tb.e_2 context = (tb.e_2) this.second;
                    mb.a_2 shared = rb.a_2.g;
                    // Any other tag runs the same steps as the default branch of JobRunnable: it
                    // calls c on the owner and adds a non-null result to its collection a.
                    ub.e_2 eventRequestAndId = owner.c(context);
                    if (eventRequestAndId != null) {
                        owner.a.add(eventRequestAndId);
                    }
                    return;
                }
        }
    }
}
