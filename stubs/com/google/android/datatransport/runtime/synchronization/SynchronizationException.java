// Stands in for Firebase datatransport's SynchronizationException, named only in a dead branch of
// ui.getpremium.ResultMapper.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
