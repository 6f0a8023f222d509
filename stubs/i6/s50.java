// Stands in for Google Mobile Ads' internal rewarded ad loader (shrunk name i6.s50): a = the remote rewarded ad, b = context.
package i6;

import android.content.Context;

public class s50 {
    public final j50 a = new j50();
    public final Context b;

    public s50(Context context, String adUnitId) {
        this.b = context;
    }
}
