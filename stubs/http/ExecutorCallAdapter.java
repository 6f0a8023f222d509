// Stands in for Retrofit's DefaultCallAdapterFactory (ExecutorCallbackCall and its callback), library code that R8 merged into the app's dispatch runnables.
package http;

import retrofit2.Call;

public class ExecutorCallAdapter {
    public abstract static class ForwardingCall implements Call<Object> {
        public Call<?> delegate;

        @Override
        public abstract Call<Object> clone();

        public static class ForwardingCallback {
            public ForwardingCall outer;
        }
    }
}
