// Stands in for Google Mobile Ads' LoadAdError (shrunk name c5.l_2; Kotlin code also names it com.google.android.gms.ads.LoadAdError).
// The stand-ins answer every load with code 3, "No fill." (the SDK's ERROR_CODE_NO_FILL).
package c5;

public class l_2 extends a_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
