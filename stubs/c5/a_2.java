// Stands in for Google Mobile Ads' AdError (shrunk name c5.a_2; Kotlin code also names it com.google.android.gms.ads.AdError).
package c5;

public class a_2 {
    /** The error code. */
    public final int a;
    /** The error message. */
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + " }";
    }
}
