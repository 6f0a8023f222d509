// Stands in for Google Mobile Ads' internal holder of the client API singleton (shrunk name i6.dn; dn.f.b).
package i6;

public class dn {
    public static final dn f = new dn();

    public final bn b = new bn();
}
