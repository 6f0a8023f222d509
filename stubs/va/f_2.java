// Stands in for Firebase In-App Messaging's CampaignCacheClient put-on-complete lambda (R8 name va.f_2), named only in
// a dead R8-merged branch of repositories.FetchConsumer.
package va;

import io.reactivex.functions.Action;

public class f_2 implements Action {
    public f_2(i_2 cacheClient, hc.e_2 response) {
    }

    @Override
    public void run() {
    }
}
