/*
 * Runnable whose behavior is fixed by an int mode: mode 0, used by the shared
 * APP_EXECUTORS_INSTANCE, calls AppExecutors.runTask, while mode 1 (NO_OP_INSTANCE) and any other
 * value return at once.
 */
package com.lanritor.vpnproxy;

public final class ExecutorRunnable implements Runnable {
    public static final ExecutorRunnable APP_EXECUTORS_INSTANCE = new ExecutorRunnable(0);
    public static final ExecutorRunnable NO_OP_INSTANCE = new ExecutorRunnable(1);
    public final int mode;

    public ExecutorRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppExecutors.runTask();
                return;
            default:
                return;
        }
    }
}
