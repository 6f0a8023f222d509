// Stands in for RxJava 2's io.reactivex.functions.Predicate under its shrunk name dd.d_2 (test shrunk to d),
// as R8's merged lambdas in services.JsonAdapter and repositories.ImpressionFilter implement it.
package dd;

public interface d_2 {
    boolean d(Object value);
}
