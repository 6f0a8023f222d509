// Stands in for the Shadowsocks core's com.github.shadowsocks.Core object (R8 name b4.c_2, instance
// a_6): g = init(app, configureClass). The stand-in core runs in-process (background.ProxyService),
// so there is nothing to set up.
package b4;

import android.app.Application;

import kotlin.reflect.KClass;

public final class c_2 {
    public static final c_2 a_6 = new c_2();

    public final void g(Application app, KClass<?> configureClass) {
    }
}
