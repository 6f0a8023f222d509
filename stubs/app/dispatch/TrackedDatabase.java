// Stands in for Room's RoomDatabase (its QueryCallback), library code that R8 merged into the app's dispatch runnables.
package app.dispatch;

import java.util.List;

public class TrackedDatabase {
    public interface SqlExecutor {
        void onQuery(String sql, List<Object> bindArgs);
    }
}
