// Stands in for Play Billing's internal BillingResult constants (SERVICE_TIMEOUT, SERVICE_DISCONNECTED), library code that R8 merged into the app.tasks runnables.
package app.tasks;

public class BillingResults {
    public static PurchaseResult TIMEOUT_RESULT;
    public static PurchaseResult REMOTE_ERROR_RESULT;
}
