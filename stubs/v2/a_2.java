// Stands in for Play Billing's AcknowledgePurchaseParams under its shrunk name v2.a_2
// (a = purchase token).
package v2;

public class a_2 {
    public String a;
}
