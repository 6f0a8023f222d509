// Stands in for Firebase In-App Messaging's RateLimitProto.Counter (R8 name va.e1, E = getValue), named only in dead
// R8-merged branches of repositories.PairedCallbackHandler and ImpressionFilter.
package va;

public class e1 {
    public long E() {
        return 0;
    }
}
