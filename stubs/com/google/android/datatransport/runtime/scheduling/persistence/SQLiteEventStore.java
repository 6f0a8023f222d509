// Stands in for Firebase datatransport's SQLiteEventStore (only its Function), named only in a dead branch of
// ui.getpremium.ResultMapper.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class SQLiteEventStore {
    public interface Function<T, U> {
        U apply(T input);
    }
}
