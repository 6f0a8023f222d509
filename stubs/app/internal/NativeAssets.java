// Stands in for the Google Mobile Ads native-ad assets, library code that R8 merged into app.tasks.CleanupRunnable.
package app.internal;

import java.util.Map;

public class NativeAssets {
    public AdWebView primaryWebView;
    public AdWebView secondaryWebView;
    public AdWebView tertiaryWebView;
    public Object mediaView;
    public Map<String, Object> imageAssets;
    public Map<String, String> textAssets;
    public Object headline;
    public Object body;
    public Object icon;
    public Object callToAction;
    public Object advertiser;
    public Object store;
    public Object price;
    public Object starRating;
    public Object adChoicesLogo;
    public Object videoController;
    public Object extras;
}
