// Stands in for Play Billing's SkuDetailsParams under its shrunk name v2.h_2 (a = SKU type,
// b = SKU list).
package v2;

import java.util.List;

public class h_2 {
    public String a;
    public List<String> b;

    public h_2(Object unused) {
    }
}
