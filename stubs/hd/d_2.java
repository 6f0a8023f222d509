// Stands in for RxJava 2's SequentialDisposable (R8 name hd.d_2), named only in a dead R8-merged branch of
// repositories.FetchConsumer.
package hd;

public class d_2 {
}
