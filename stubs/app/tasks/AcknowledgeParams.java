// Stands in for Play Billing's AcknowledgePurchaseParams, library code that R8 merged into app.tasks.CallableAction.
package app.tasks;

public class AcknowledgeParams {
    public String purchaseToken;
}
