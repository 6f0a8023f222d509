// Stands in for a Firebase In-App Messaging logging Action (R8 name va.j0_2), named only in a dead R8-merged branch of
// repositories.FetchConsumer.
package va;

import io.reactivex.functions.Action;

public class j0_2 {
    public static Action a;
}
