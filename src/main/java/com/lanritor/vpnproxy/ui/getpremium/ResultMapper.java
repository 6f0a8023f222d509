/*
 * Implements four callback interfaces in one class. The int mode picks what apply does, and the
 * method a ignores the mode entirely.
 */
package com.lanritor.vpnproxy.ui.getpremium;

import android.util.JsonReader;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.tabs.c_2;

import java.io.IOException;

import ub.i_2;

public final class ResultMapper implements c_2.b_2, SQLiteEventStore.Function, t9.b_2.a_2, Transformer {
    public static final ResultMapper DEFAULT_MAPPER = new ResultMapper(0);
    public static final ResultMapper SECOND_MAPPER = new ResultMapper(2);
    public static final ResultMapper THIRD_MAPPER = new ResultMapper(3);

    public final int mode;

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        // Mode 1 wraps the given Throwable in a SynchronizationException that reports a timeout
        // while opening the database, then throws it. Every other mode, including 0, 2 and 3 used
        // by the shared constants, casts the argument to i_2 and returns e(). Any other argument
        // type throws ClassCastException.
        switch (this.mode) {
            case 1:
                {
                    Throwable throwable = (Throwable) obj;
                    throw new SynchronizationException("Timed out while trying to open db.", throwable);
                }
            default:
                return ((i_2) obj).e();
        }
    }

    @Override
    public Object a(JsonReader jsonReader) throws IOException {
        return t9.b_2.b(jsonReader);
    }
}
