// Stands in for Google Analytics measurement's AppMetadata parcel (zzq), library code that R8 merged into app.tasks.EventRunnable.
package app.analytics;

public class AppInfo {
    public String packageName;
}
