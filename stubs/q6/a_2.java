// Stands in for Play Billing's logging and bundle helper (BillingHelper) under its shrunk name
// q6.a_2: e = verbose log, f = warning log, a = the response code in a bundle, d = its debug message.
package q6;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object responseCode = bundle.get("RESPONSE_CODE");
        if (responseCode == null) {
            e(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (responseCode instanceof Integer) {
            return (Integer) responseCode;
        }
        f(tag, "Unexpected type for bundle response code: " + responseCode.getClass().getName());
        return 6;
    }

    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return "";
        }
        Object debugMessage = bundle.get("DEBUG_MESSAGE");
        return debugMessage == null ? "" : debugMessage.toString();
    }
}
