// Stands in for Play Billing's BillingResult, library code that R8 merged into the app.tasks runnables.
package app.tasks;

public class PurchaseResult {
    public int responseCode;
}
