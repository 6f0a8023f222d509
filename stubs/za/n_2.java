// Stands in for Firebase In-App Messaging's RateLimit (R8 name za.n_2, a = getLimit), named only in dead R8-merged
// branches of repositories.PairedCallbackHandler and ImpressionFilter.
package za;

public class n_2 {
    public long a() {
        return 0;
    }
}
