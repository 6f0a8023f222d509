// Stands in for a Google Mobile Ads internal holder (zzbxt, its context), library code that R8 merged into app.tasks.EventRunnable.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbxt {
    public Context a;
}
