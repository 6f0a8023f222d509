/*
 * Wraps one FirebaseAnalytics instance for the life of the object. analyticLog hands the event
 * name and bundle to logEvent unchanged, so the bundle's keys become the event's parameters.
 */
package com.lanritor.vpnproxy.services;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogService {
    private final FirebaseAnalytics mFirebaseAnalytics;

    public LogService(FirebaseAnalytics firebaseAnalytics) {
        this.mFirebaseAnalytics = firebaseAnalytics;
    }

    private final String toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException unused) {
                // values that cannot be converted are skipped
            }
        }
        String jsonString = json.toString();
        return jsonString;
    }

    /**
     * eventName and bundle are not validated here; both go straight to logEvent.
     */
    public final void analyticLog(String eventName, Bundle bundle) {
        this.mFirebaseAnalytics.logEvent(eventName, bundle);
    }
}
