// Stands in for Retrofit's DefaultCallAdapterFactory (ExecutorCallbackCall and its callback), library code that R8 merged into the app's dispatch runnables.
package http;

import retrofit2.Call;

public class ExecutorCallAdapter {
    public static class ForwardingCall {
        public Call<?> delegate;

        public static class ForwardingCallback {
            public ForwardingCall outer;
        }
    }
}
