// Stands in for Play Billing's shaded ImmutableList (its empty iterator), library code that R8 merged into app.tasks.LifecycleRunnable.
package app.billing;

public class ReadOnlyList {
    public static ReadOnlyIterator<Object> EMPTY_ITERATOR;
}
