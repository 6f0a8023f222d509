// Stands in for play-services-basement's Preconditions.checkNotEmpty, library code that R8 merged into app.tasks.EventRunnable.
package app.checks;

public class Checks {
    public static String requireNotEmpty(String value) {
        return value;
    }
}
