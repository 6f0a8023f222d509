// Stands in for R8's outlined string concatenation (f.b_2.a), used by services.JsonAdapter.
package f;

public class b_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
