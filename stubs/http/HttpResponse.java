// Stands in for Retrofit's Response, library code that R8 merged into app.dispatch.CallbackDispatchRunnable.
package http;

public class HttpResponse {
}
