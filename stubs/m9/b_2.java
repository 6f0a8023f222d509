// Stands in for Firebase Crashlytics' AnalyticsDeferredProxy under its shrunk name m9.b_2 (b = its event logger);
// only the R8 lambda group services/AdsCallbackAdapter names it.
package m9;

public class b_2 {
    public a7.f_2 b;
}
