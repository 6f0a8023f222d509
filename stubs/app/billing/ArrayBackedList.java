// Stands in for Play Billing's shaded ImmutableList (its empty instance), library code that R8 merged into app.tasks.LifecycleRunnable.
package app.billing;

public class ArrayBackedList {
    public static Object EMPTY;
}
