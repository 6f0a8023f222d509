// Stands in for Firebase In-App Messaging's CampaignCacheClient (R8 name va.i_2, a = its proto storage client), named
// only in a dead R8-merged branch of repositories.FetchConsumer.
package va;

public class i_2 {
    public ProtoStorage a;

    public interface ProtoStorage {
        yc.a_2 b(hc.e_2 response);
    }
}
