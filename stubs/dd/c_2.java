// Adapter for RxJava 2's io.reactivex.functions.Consumer under its shrunk name dd.c_2.
package dd;

import io.reactivex.functions.Consumer;

public interface c_2 extends Consumer<Object> {
}
