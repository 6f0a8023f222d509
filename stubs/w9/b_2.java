// Stands in for Crashlytics' report JSON encoder holder, library code that R8 merged into services.JsonAdapter.
package w9;

public class b_2 {
    public static Encoder b;

    public interface Encoder {
        String h(Object report);
    }
}
