// Stands in for Google Mobile Ads' AdSize (shrunk name c5.g_2; Kotlin code also names it com.google.android.gms.ads.AdSize).
package c5;

public class g_2 {
    /** AdSize.INVALID. */
    public static final g_2 q = new g_2(0, 0);

    private final int width;
    private final int height;
    /** Set for an anchored adaptive banner size. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
