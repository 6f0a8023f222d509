// Stands in for Google Analytics measurement's IMeasurementService, library code that R8 merged into app.tasks.EventRunnable.
package app.analytics;

import android.os.RemoteException;

public interface MeasurementService {
    void resetAppData(AppInfo appInfo) throws RemoteException;
}
