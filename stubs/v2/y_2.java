// Stands in for Play Billing's timeout of a purchase history query under its shrunk name v2.y_2.
package v2;

public final class y_2 implements Runnable {
    private final e_2 listener;

    public y_2(e_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchaseHistoryResponse(p_2.n, null);
    }
}
