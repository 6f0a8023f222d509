// Stands in for Play Core asset packs' AssetPackStorage (stale-version cleanup), library code that R8 merged into app.tasks.CleanupRunnable.
package app.common;

import java.io.File;
import java.util.ArrayList;

public class StaleFileCleaner {
    public static Log LOG;
    public VersionSource versionSource;

    public ArrayList<File> listDirectories() {
        return null;
    }

    public static void cleanUp(File file) {
    }

    public static long latestVersion(File file, boolean stale) {
        return 0;
    }

    public interface VersionSource {
        long currentVersion();
    }

    public static class Log {
        public void warn(String message) {
        }
    }
}
