// Stands in for Firebase In-App Messaging's TriggeringCondition (R8 name ka.h_2: z = getEvent, whose A = getName),
// named only in a dead R8-merged branch of repositories.MessageRepositoryConsumer.
package ka;

public class h_2 {
    public Event z() {
        return null;
    }

    public static class Event {
        public String A() {
            return null;
        }
    }
}
