// Stands in for Google Mobile Ads' internal ad loader (shrunk name i6.wp): h0 = loadAd, i = isLoading.
// Every load answers "No fill." to the builder's AdListener on the main looper.
package i6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c5.l_2;

public class wp {
    private final xp builder;

    public wp(xp builder) {
        this.builder = builder;
    }

    public void h0(np request) throws RemoteException {
        zl listener = builder.adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.listener.onAdFailedToLoad(new l_2(3, "No fill.")));
        }
    }

    public boolean i() throws RemoteException {
        return false;
    }
}
