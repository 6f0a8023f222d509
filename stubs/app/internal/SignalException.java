// Stands in for the Google Mobile Ads click-signal exception, library code that R8 merged into app.tasks.CallableAction.
package app.internal;

public class SignalException extends Exception {
}
