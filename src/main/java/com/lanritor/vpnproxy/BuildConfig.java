package com.lanritor.vpnproxy;

import java.util.concurrent.atomic.AtomicBoolean;

/** The build's constants (written here in place of the generated class). */
public final class BuildConfig {
  /** Set by tests to keep ads out of the way. */
  public static final AtomicBoolean IS_TESTING = new AtomicBoolean(false);
}
