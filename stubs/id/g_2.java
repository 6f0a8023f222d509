// Stands in for RxJava 2's CallbackCompletableObserver (R8 name id.g_2), named only in a dead R8-merged branch of
// repositories.FetchConsumer.
package id;

public class g_2 {
    public g_2(Object onError, Object onComplete) {
    }
}
