// Stands in for Play Billing's internal helper (zzb: logging, bundle response codes), library code that R8 merged into app.tasks.CallableAction.
package app.billing;

import android.os.Bundle;

public class BillingUtils {
    public static int processorCount;

    public static void logWarning(String tag, String message) {
    }

    public static int getResponseCode(Bundle bundle, String tag) {
        return 0;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return null;
    }
}
