// Stands in for an RxJava 2 internal constant (shrunk id.b_2.a), library code that R8 merged into services.JsonAdapter.
package id;

public class b_2 {
    public static Object a;
}
