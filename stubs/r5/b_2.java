// Stands in for Google Mobile Ads' RewardedAd (shrunk name r5.b_2; a = setFullScreenContentCallback, b = show).
// No rewarded ad ever loads through the stand-ins.
package r5;

import android.app.Activity;

import c5.k_2;
import c5.o_2;

public abstract class b_2 {
    public abstract void a(k_2 callback);

    public abstract void b(Activity activity, o_2 listener);
}
