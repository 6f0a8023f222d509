// Stands in for Google Mobile Ads' internal native ad options parcel (shrunk name i6.et).
package i6;

public class et {
    public et(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
