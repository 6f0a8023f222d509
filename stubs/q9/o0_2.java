// Stands in for Firebase Crashlytics' internal Utils (R8 name q9.o0_2) with its executor a, named only in
// a dead R8-merged branch of ui.loading.ActivityCallback.
package q9;

import java.util.concurrent.ExecutorService;

public final class o0_2 {
    public static ExecutorService a;
}
