// Stands in for play-services-tasks' Continuation under its shrunk name a7.a_2 (l = then), named only in
// a dead R8-merged branch of ui.loading.ActivityCallback.
package a7;

public interface a_2<TResult, TContinuationResult> {
    TContinuationResult l(i_2<TResult> task) throws Exception;
}
