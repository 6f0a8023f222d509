// Adapter for AndroidX's androidx.lifecycle.Observer under its shrunk name f0_2: R8's merged observers
// implement onChanged as a(Object); onChanged hands on to it.
package androidx.lifecycle;

public interface f0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
