// Stands in for the Consent SDK's ConsentInformation (com.google.ads.consent), with the members the
// app calls (R8 names: d = getInstance, i = requestConsentInfoUpdate,
// f = isRequestLocationInEeaOrUnknown, k = setDebugGeography). The consent info update succeeds and
// reports the stored status (UNKNOWN: nothing is stored); the request location is not in the EEA.
package com.google.ads.consent;

import android.content.Context;

public final class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    // The SDK honours a debug geography only on registered test devices; this device is not one.
    public void setDebugGeography(DebugGeography debugGeography) {
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return false;
    }
}
