// Stands in for Play Billing's shaded UnmodifiableIterator, library code that R8 merged into app.tasks.LifecycleRunnable.
package app.billing;

public interface ReadOnlyIterator<E> {
}
