// Stands in for Google Mobile Ads' AdError (shrunk name c5.a_2; Kotlin code also names it com.google.android.gms.ads.AdError).
package c5;

public class a_2 {
    /** The error code. */
    public final int code;
    /** The error message. */
    public final String b;

    public a_2(int code, String message) {
        this.code = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + b + " }";
    }
}
