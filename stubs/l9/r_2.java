// Stands in for firebase-components' OptionalProvider constants (the empty provider b), library code that R8 merged into services.ResultRunnable.
package l9;

public class r_2 {
    public static ab.b_2 b;
}
