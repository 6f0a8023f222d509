// Stands in for Play Billing's table of fixed BillingResults under its shrunk name v2.p_2:
// l = OK, m = SERVICE_DISCONNECTED, n = SERVICE_TIMEOUT, c = BILLING_UNAVAILABLE,
// d/f/j = DEVELOPER_ERROR and b/g/h/o/p = FEATURE_NOT_SUPPORTED (one per reason in the library).
package v2;

public final class p_2 {
    public static final d_2 b = result(-2);
    public static final d_2 c = result(3);
    public static final d_2 d = result(5);
    public static final d_2 f = result(5);
    public static final d_2 g = result(-2);
    public static final d_2 h = result(-2);
    public static final d_2 j = result(5);
    public static final d_2 l = result(0);
    public static final d_2 m = result(-1);
    public static final d_2 n = result(-3);
    public static final d_2 o = result(-2);
    public static final d_2 p = result(-2);

    private p_2() {
    }

    private static d_2 result(int responseCode) {
        d_2 result = new d_2();
        result.a = responseCode;
        return result;
    }
}
