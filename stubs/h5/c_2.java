// Stands in for Google Mobile Ads' OnInitializationCompleteListener (shrunk name h5.c_2; a = onInitializationComplete).
package h5;

public interface c_2 {
    void a(b_2 status);
}
