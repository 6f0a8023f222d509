// Stands in for Firebase In-App Messaging's InAppMessageStreamManager (R8 name va.r0_2, c = its campaign cache client),
// named only in a dead R8-merged branch of repositories.FetchConsumer.
package va;

public class r0_2 {
    public i_2 c;
}
