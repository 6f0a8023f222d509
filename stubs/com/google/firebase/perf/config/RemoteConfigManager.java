// Stands in for Firebase Performance's RemoteConfigManager; only the R8 lambda group services/AdsCallbackAdapter
// names it, through its fetch-success lambda a(manager, activated). Performance is not used for real, so it does nothing.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void a(RemoteConfigManager manager, Boolean activated) {
    }
}
