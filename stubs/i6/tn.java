// Stands in for Google Mobile Ads' internal native ad loader builder (shrunk name i6.tn): t3 = forNativeAd,
// y2 = withAdListener, X1 = withNativeAdOptions, d = build.
package i6;

import android.os.RemoteException;

public class tn extends xp {
    public void t3(h20 nativeAdListener) throws RemoteException {
    }

    public void y2(zl listener) throws RemoteException {
        adListener = listener;
    }

    public void X1(et options) throws RemoteException {
    }

    public wp d() throws RemoteException {
        return new wp(this);
    }
}
