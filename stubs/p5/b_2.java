// Stands in for Google Mobile Ads' NativeAd (shrunk name p5.b_2; a = destroy; c_2 = OnNativeAdLoadedListener, b = onNativeAdLoaded).
// No native ad ever loads through the stand-ins.
package p5;

public abstract class b_2 {
    public abstract void a();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public interface c_2 {
        void b(b_2 nativeAd);
    }
}
