// Stands in for the Google Mobile Ads client logger, library code that R8 merged into app.tasks.CallableAction.
package app.common;

public class AdLog {
    public static void warn(String message, Throwable t) {
    }
}
