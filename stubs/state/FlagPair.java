// Stands in for a library lambda's state (two flags), library code that R8 merged into app.dispatch.EndTransactionRunnable.
package state;

public class FlagPair {
    public boolean active;
    public boolean stopRequested;
}
