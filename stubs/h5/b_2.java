// Stands in for Google Mobile Ads' InitializationStatus (shrunk name h5.b_2; Kotlin code also names it
// com.google.android.gms.ads.initialization.InitializationStatus).
package h5;

public interface b_2 {
}
