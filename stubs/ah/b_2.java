// Stands in for Google Mobile Ads' internal AdRequest-to-parcel converter (shrunk name ah.b_2, singleton b).
package ah;

import android.content.Context;

import i6.np;

public class b_2 {
    public static final b_2 b = new b_2();

    /** The stand-in's request needs no conversion. */
    public np c(Context context, np request) {
        return request;
    }
}
