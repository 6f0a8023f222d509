// Stands in for Google Mobile Ads' internal remote rewarded ad (shrunk name i6.j50; D3 = load).
// Every load answers "No fill." to the callback on the main looper.
package i6;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c5.l_2;

public class j50 {
    public void D3(np request, t50 callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> callback.callback.onAdFailedToLoad(new l_2(3, "No fill.")));
    }
}
