/*
 * An empty module class that declares no bindings or members.
 */
package com.lanritor.vpnproxy.di;

public final class SubcomponentsModule {
}
