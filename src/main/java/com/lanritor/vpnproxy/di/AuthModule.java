/*
 * Empty module class with no fields or methods, so it contributes no bindings.
 */
package com.lanritor.vpnproxy.di;

public final class AuthModule {
}
