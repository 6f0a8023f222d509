/*
 * Kind 0 reports TRANSACTION SUCCESSFUL with no arguments to a query callback, and kind 1 reloads
 * a NetworkBoundResource after an empty result. Any other kind dismisses an ImageProgressBar's
 * page preloader.
 */
package app.dispatch;

import com.lanritor.vpnproxy.services.NetworkBoundResource;
import com.lanritor.vpnproxy.ui.ImageProgressBar;

import java.util.Collections;

public final class SuccessTransactionRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;

  public SuccessTransactionRunnable(Object arg0, int arg1)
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
        ((DatabaseHolder)this.target).database.onQuery("TRANSACTION SUCCESSFUL", Collections.emptyList());
        return;

      case 1:
        NetworkBoundResource.reloadAfterEmpty((NetworkBoundResource)this.target);
        return;
    }

    ImageProgressBar.dismissPagePreloader((ImageProgressBar)this.target);
  }
}
