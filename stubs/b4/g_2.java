// Stands in for the Shadowsocks core's com.github.shadowsocks.VpnRequestActivity (R8 name b4.g_2) with
// its companion constant c (the request code).
package b4;

import android.app.Activity;

public class g_2 extends Activity {
    public static final int c = 1;
}
