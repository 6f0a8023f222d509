// Stands in for Firebase datatransport's Transformer, named only in a dead branch of ui.getpremium.ResultMapper.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
