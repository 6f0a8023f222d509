// Stands in for play-services-tasks' OnCompleteListener as a7.i_2.c takes it (the app passes it
// only as a lambda).
package a7;

public interface d_2<TResult> {
    void onComplete(i_2<TResult> task);
}
