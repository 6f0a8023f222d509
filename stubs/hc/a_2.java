// Stands in for Firebase In-App Messaging's CampaignImpression (R8 name hc.a_2, B = getCampaignId), named only in a
// dead R8-merged branch of repositories.ImpressionFilter.
package hc;

public class a_2 {
    public String B() {
        return null;
    }
}
