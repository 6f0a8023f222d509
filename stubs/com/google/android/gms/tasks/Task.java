// Stands in for play-services-tasks' Task under its readable name; every member hands on to the
// a7.i_2 stand-in it extends.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<TResult> extends a7.i_2<TResult> {
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        c(executor, task -> listener.onComplete(this));
        return this;
    }

    public boolean isSuccessful() {
        return p();
    }

    public TResult getResult() {
        return l();
    }
}
