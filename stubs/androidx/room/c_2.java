// Stands in for Room's InvalidationTracker (shrunk name c_2) and its ObservedTableTracker, library code that R8 merged into app.dispatch.ReleaseRunnable.
package androidx.room;

public class c_2 {
    public boolean f_3;
    public b_2 h;

    public static class b_2 {
        public boolean[] b;
        public boolean d;
    }
}
