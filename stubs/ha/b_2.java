// Stands in for firebase-components' EventHandler (R8 name ha.b_2, handle as a), named only in a dead branch of
// ui.feedback.MessagesRunnable.
package ha;

public interface b_2 {
    void a(a_2 event);
}
