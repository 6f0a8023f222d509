// Stands in for Google Mobile Ads' AdActivity, the SDK's full-screen ad activity (the app only tests for it).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
