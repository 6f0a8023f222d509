// Stands in for a library serial executor's task, library code that R8 merged into app.dispatch.ReleaseRunnable.
package scheduling;

import java.util.concurrent.Executor;

public class SerialTask {
    public Executor executor;
}
