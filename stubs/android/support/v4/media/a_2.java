// Stands in for an R8 synthetic marker class that only tells constructors apart (app.tasks.EventRunnable).
package android.support.v4.media;

public class a_2 {
}
