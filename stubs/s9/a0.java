// Stands in for Crashlytics' CrashlyticsReport, library code that R8 merged into services.JsonAdapter.
package s9;

public class a0 {
}
