// Stands in for the Google Mobile Ads AdOverlayInfoParcel, library code that R8 merged into app.tasks.EventRunnable.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
