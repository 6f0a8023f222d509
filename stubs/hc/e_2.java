// Stands in for Firebase In-App Messaging's FetchEligibleCampaignsResponse, library code that R8 merged into services.TestDeviceConsumer and the repositories' merged consumers.
package hc;

import java.util.List;

public class e_2 {
    public List<gc.c_2> C() {
        return null;
    }
}
