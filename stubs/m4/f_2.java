// Stands in for the Google Mobile Ads NetworkExtras interface (shrunk name m4.f_2), library code that R8 merged into app.settings.SettingsMap.
package m4;

public interface f_2 {
}
