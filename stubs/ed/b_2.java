// Stands in for RxJava 2's DisposableHelper (R8 name ed.b_2, n = set), named only in a dead R8-merged branch of
// repositories.FetchConsumer.
package ed;

public class b_2 {
    public static boolean n(hd.d_2 field, Object disposable) {
        return false;
    }
}
