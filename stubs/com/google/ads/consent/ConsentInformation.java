// Stands in for the Consent SDK's ConsentInformation (com.google.ads.consent) under the shrunk
// method names the app calls: d = getInstance, i = requestConsentInfoUpdate,
// f = isRequestLocationInEeaOrUnknown, k = setDebugGeography. The consent info update succeeds and
// reports the stored status (UNKNOWN: nothing is stored); the request location is not in the EEA.
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation d(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    // The SDK honours a debug geography only on registered test devices; this device is not one.
    public void k(DebugGeography debugGeography) {
    }

    public void i(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }

    public boolean f() {
        return false;
    }
}
