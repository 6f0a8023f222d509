// Stands in for Google Mobile Ads' AdLoader (shrunk name c5.e_2): a = request converter, b = context, c = the loader.
package c5;

import android.content.Context;

public class e_2 {
    public final ah.b_2 a;
    public final Context b;
    public final i6.wp c;

    public e_2(Context context, i6.wp loader, ah.b_2 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
