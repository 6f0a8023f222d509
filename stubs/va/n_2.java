// Stands in for an AsyncTask-style executor of a library (R8 name va.n_2): its work queue e and its task
// class e_2, named only in dead branches of ui.loading.LoadingRunnable; b_2 is the task services.ActionRunnable names.
package va;

import java.util.concurrent.BlockingQueue;

public class n_2 {
    public static BlockingQueue<Runnable> e;

    public static class e_2 {
    }

    public static class b_2 {
    }
}
