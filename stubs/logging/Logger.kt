// Stands in for the Shadowsocks core's printLog(Throwable): logs the error to Logcat.
package logging

import android.util.Log

object Logger {
    fun log(t: Throwable) {
        Log.w("shadowsocks", t)
    }
}
