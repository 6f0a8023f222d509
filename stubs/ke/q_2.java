// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under its shrunk name ke.q_2 (a = element). The real
// class is final and keeps its value in a public field, so this is a plain holder of the same shape.
package ke;

public final class q_2<T> {
    public T a;
}
