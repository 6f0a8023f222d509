/*
 * Implements the dd.c_2 consumer with a kind code: kind 0 ignores its input, and any other kind
 * formats the message count of an hc.e_2 response and passes the text to p_2.f.
 */
package com.lanritor.vpnproxy.repositories;

import ac.p_2;

import java.util.Locale;

/** Consumer whose action is selected by {@code kind}. */
public final class FetchSuccessLogger implements dd.c_2 {
    public static final FetchSuccessLogger errorHandler = new FetchSuccessLogger(0);
    public static final FetchSuccessLogger successLogger = new FetchSuccessLogger(1);
    public final int kind;

    public FetchSuccessLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                hc.e_2 response = (hc.e_2) obj;
                // Locale.US keeps the digits of the count in ASCII form whatever the device locale
                // is.
                p_2.f(String.format(Locale.US, "Successfully fetched %d messages from backend", Integer.valueOf(response.C().size())));
                return;
        }
    }
}
