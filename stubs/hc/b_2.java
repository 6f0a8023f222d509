// Stands in for Firebase In-App Messaging's CampaignImpressionList, library code that R8 merged into the repositories' merged consumers.
package hc;

public class b_2 {
    public static ic.v_2.a_2 C() {
        return new ic.v_2.a_2();
    }

    public static void z(b_2 list, a_2 impression) {
    }

    public java.util.List<a_2> A() {
        return null;
    }
}
