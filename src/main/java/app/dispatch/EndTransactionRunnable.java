/*
 * Kind 0 reports END TRANSACTION to a Room query callback, and kind 1 starts native ad loading.
 * Any other kind may clear the active flag of a FlagPair.
 */
package app.dispatch;

import com.lanritor.vpnproxy.services.ads.NativeAdsLoader;

import java.util.Collections;

import state.FlagPair;

public final class EndTransactionRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;

  public EndTransactionRunnable(Object arg0, int arg1)
  {
    this.kind = arg1;
    this.target = arg0;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
      case 0:
        ((DatabaseHolder)this.target).database.onQuery("END TRANSACTION", Collections.emptyList());
        return;

      case 1:
        NativeAdsLoader.startLoading((NativeAdsLoader)this.target);
        return;
    }

    FlagPair flags = (FlagPair)this.target;
    // The expression reduces to wasActive && !stopRequested. For example, active true with
    // stopRequested true becomes false, and an inactive pair stays inactive. stopRequested itself
    // is never changed here.
    boolean wasActive = flags.active;
    // stays active only while no stop was requested
    flags.active = (!wasActive || !flags.stopRequested) && wasActive;
  }
}
