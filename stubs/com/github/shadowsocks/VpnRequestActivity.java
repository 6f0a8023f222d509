// Stands in for the Shadowsocks core's com.github.shadowsocks.VpnRequestActivity (R8 name b4.g_2).
package com.github.shadowsocks;

import android.app.Activity;

public class VpnRequestActivity extends Activity {
}
