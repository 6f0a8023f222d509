// Stands in for a Firebase In-App Messaging error-logging Consumer (R8 name va.l0_2), named only in a dead R8-merged
// branch of repositories.FetchConsumer.
package va;

import io.reactivex.functions.Consumer;

public class l0_2 {
    public static Consumer<Throwable> b;
}
