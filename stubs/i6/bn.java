// Stands in for Google Mobile Ads' internal client API (shrunk name i6.bn).
package i6;

public class bn {
}
