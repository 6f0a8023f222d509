// Stands in for Firebase Performance's TransportManager (its logger J and syncLog e), library code that R8 merged into services.TaskRunnable.
package sb;

public class f_2 {
    public static mb.a_2 J;

    public void e(Object message, Object appState) {
    }
}
