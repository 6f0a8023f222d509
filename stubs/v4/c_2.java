// Stands in for Firebase datatransport's LogEventDropped (R8 name v4.c_2) and its Reason enum (a_2), named
// only in a dead R8-merged branch of ui.loading.ServiceErrorCallback.
package v4;

public final class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}
