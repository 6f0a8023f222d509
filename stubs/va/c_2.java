// Stands in for Firebase In-App Messaging's AnalyticsEventsManager (R8 name va.c_2) and the analytics connector
// handle c (a = registerEventNames), named only in a dead R8-merged branch of repositories.MessageRepositoryConsumer.
package va;

import java.util.Set;

public class c_2 {
    public Handle c;

    public interface Handle {
        void a(Set<String> eventNames);
    }
}
