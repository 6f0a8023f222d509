/*
 * Kind 0 reports a BEGIN DEFERRED TRANSACTION statement, with no arguments, to the holder's query
 * callback. Any other kind loads apps into the given AppsFragment.
 */
package app.dispatch;

import com.lanritor.vpnproxy.ui.apps.AppsFragment;

import java.util.Collections;

public final class DeferredTransactionRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;

  public DeferredTransactionRunnable(Object arg0, int arg1)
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
        ((DatabaseHolder)this.target).database.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
        return;
    }

    AppsFragment.loadAppsSafely((AppsFragment)this.target);
  }
}
