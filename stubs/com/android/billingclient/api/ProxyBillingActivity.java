// Stands in for Play Billing's ProxyBillingActivity, which would host the Play purchase screen. The
// stand-in never hands out a buy intent, so it only has to exist.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
