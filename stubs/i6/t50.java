// Stands in for Google Mobile Ads' internal rewarded load callback wrapper (shrunk name i6.t50).
package i6;

import r5.c_2;

public class t50 {
    final c_2 callback;

    public t50(c_2 callback, s50 rewardedAd) {
        this.callback = callback;
    }
}
