package com.lanritor.vpnproxy.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps this qualifier in bytecode but hides it from runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
public @interface MainDispatcher {
}
