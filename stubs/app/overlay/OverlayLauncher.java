// Stands in for the Google Mobile Ads overlay launcher (zzm.zza), library code that R8 merged into app.tasks.EventRunnable.
package app.overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel parcel, boolean enabled) {
    }
}
