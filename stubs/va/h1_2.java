// Stands in for Firebase In-App Messaging's RateLimiterClient (R8 name va.h1_2: d = the empty limits, c = the
// cached limits), named only in a dead R8-merged branch of repositories.MessagesResponseConsumer.
package va;

import io.reactivex.Maybe;

public class h1_2 {
    public static f1_2 d;
    public Maybe<f1_2> c;

    public boolean b(e1 counter, za.n_2 limit) {
        return false;
    }
}
