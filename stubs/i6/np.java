// Stands in for Google Mobile Ads' internal AdRequest (shrunk name i6.np).
package i6;

public class np {
    public np(mp builder) {
    }
}
