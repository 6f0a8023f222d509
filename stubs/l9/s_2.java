// Stands in for firebase-components' OptionalProvider, library code that R8 merged into services.ResultRunnable.
package l9;

public class s_2 {
    public ab.a_2.a_3 a;
    public ab.b_2 b;
    public static int c;
}
