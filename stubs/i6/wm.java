// Stands in for Google Mobile Ads' internal call that creates a native ad loader builder (shrunk name i6.wm; d = run it).
package i6;

import android.content.Context;

public class wm {
    public wm(bn clientApi, Context context, String adUnitId, uz adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new tn();
    }
}
