// Stands in for Firebase Performance's pending log event (message a, app state b), library code that R8 merged into services.TaskRunnable.
package sb;

public class b_2 {
    public Object a;
    public Object b;
}
