// Stands in for Firebase In-App Messaging's CampaignImpressionList, library code that R8 merged into the repositories' merged consumers.
package hc;

public class b_2 {
}
