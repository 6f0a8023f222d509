// Stands in for Google Analytics measurement's screen-info helper, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.analytics;

import android.os.Bundle;

public class ScreenUtils {
    public static void addToBundle(Object screen, Bundle bundle, boolean override) {
    }
}
