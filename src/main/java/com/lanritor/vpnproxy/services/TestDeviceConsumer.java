/*
 * A consumer that, for kinds other than 0, watches each incoming value to mark the device as a
 * test device. It updates the helper's flags and stores them through helper.a.
 */
package com.lanritor.vpnproxy.services;

import ac.p_2;

import dd.c_2;

import va.m1_2;

import yc.n_2;

public final class TestDeviceConsumer implements c_2 {
    public final int kind;
    public final Object target;

    public TestDeviceConsumer(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;

            default:
                m1_2 helper = (m1_2) this.target;
                hc.e_2 e = (hc.e_2) obj;
                // Once b is true the device is already marked, and every later value is ignored.
                if (!helper.b) {
                    // While c is set, each call increments d. When d reaches 5, c is cleared and
                    // false is written under "fresh_install".
                    if (helper.c) {
                        int count = helper.d + 1;
                        helper.d = count;
                        if (count >= 5) {
                            helper.c = false;
                            helper.a.b("fresh_install", false);
                        }
                    }
                    // The first content item whose C() is true marks the device, writes true under
                    // "test_device", logs a message and stops the scan.
                    for (gc.c_2 content : e.C()) {
                        if (content.C()) {
                            helper.b = true;
                            helper.a.b("test_device", true);
                            p_2.f("Setting this device as a test device");
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
