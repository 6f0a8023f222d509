// Stands in for Play Billing's SKU item of a details query under its shrunk name v2.r_2 (a = SKU).
package v2;

public final class r_2 {
    public final String a;

    public r_2(String sku) {
        this.a = sku;
    }
}
