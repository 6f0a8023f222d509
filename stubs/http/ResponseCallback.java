// Stands in for Retrofit's Callback, library code that R8 merged into the app's dispatch runnables.
package http;

public interface ResponseCallback {
    void onResponse(ExecutorCallAdapter.ForwardingCall call, HttpResponse response);

    void onFailure(ExecutorCallAdapter.ForwardingCall call, Throwable t);
}
