// Stands in for Google Mobile Ads' internal mediation adapter creator (shrunk name i6.uz).
package i6;

public class uz {
}
