// Stands in for firebase-components' Event (R8 name ha.a_2), named only in a dead branch of ui.feedback.MessagesRunnable.
package ha;

public class a_2 {
}
