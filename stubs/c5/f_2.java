// Stands in for Google Mobile Ads' AdRequest under its shrunk name c5.f_2 (builder c5.f_2.a_2, a = addNetworkExtrasBundle);
// it hands on to com.google.android.gms.ads.AdRequest.
package c5;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    public f_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
        public a_2 a(Class<?> adapterClass, Bundle networkExtras) {
            addNetworkExtrasBundle(adapterClass, networkExtras);
            return this;
        }
    }
}
