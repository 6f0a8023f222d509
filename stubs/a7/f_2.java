// Stands in for Firebase Crashlytics' AnalyticsEventLogger under its shrunk name a7.f_2 (h = logEvent); only the R8
// lambda group services/AdsCallbackAdapter names it.
package a7;

import android.os.Bundle;

public interface f_2 {
    void h(String name, Bundle params);
}
