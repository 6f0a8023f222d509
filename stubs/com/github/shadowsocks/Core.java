// Stands in for the Shadowsocks core's com.github.shadowsocks.Core object (R8 name b4.c_2; from Java
// Core.INSTANCE.init(app, configureClass)). The stand-in core runs in-process (background.ProxyService),
// so there is nothing to set up.
package com.github.shadowsocks;

import android.app.Application;

import kotlin.reflect.KClass;

public final class Core {
    public static final Core INSTANCE = new Core();

    public final void init(Application app, KClass<?> configureClass) {
    }
}
