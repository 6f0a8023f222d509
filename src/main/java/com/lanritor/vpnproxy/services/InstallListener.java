/*
 * Receives a broadcast and sends its referrer string and its extras to analytics through a
 * LogService built on each call. Any exception is caught, so onReceive never throws.
 */
package com.lanritor.vpnproxy.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class InstallListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            LogService logService = new LogService(instance);
            String stringExtra = intent.getStringExtra("referrer");
            // The two checks are independent, and an intent with a referrer extra always has
            // non-null extras, so it produces both install_referrer and install_all.
            if (stringExtra != null) {
                Bundle bundle = new Bundle();
                bundle.putString("rawReferrer", stringExtra);
                logService.analyticLog("install_referrer", bundle);
            }
            if (intent.getExtras() != null) {
                Bundle bundle2 = new Bundle();
                // String.valueOf turns the whole Bundle into its text form, so the extras reach
                // analytics as one string rather than as separate parameters.
                bundle2.putString("intentData", String.valueOf(intent.getExtras()));
                logService.analyticLog("install_all", bundle2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            m9.f_2.a().b("event_code_25029");
            m9.f_2.a().c(e);
        }
    }
}
