// Stands in for Play Billing's timeout of a SKU details query under its shrunk name v2.a0.
package v2;

public final class a0 implements Runnable {
    private final i_2 listener;

    public a0(i_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(p_2.n, null);
    }
}
