// Adapter for RxJava 2's io.reactivex.functions.Function under its shrunk name dd.e_2.
package dd;

import io.reactivex.functions.Function;

public interface e_2 extends Function<Object, Object> {
}
