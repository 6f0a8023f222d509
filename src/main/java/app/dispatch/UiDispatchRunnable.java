/*
 * Kind 0 reports BEGIN EXCLUSIVE TRANSACTION to a query callback, 1 advances an ImageProgressBar,
 * and 2 refreshes a MessagesFragment's messages. Any other kind stops loading through the
 * LoadingActivity's view model.
 */
package app.dispatch;

import com.lanritor.vpnproxy.ui.ImageProgressBar;
import com.lanritor.vpnproxy.ui.feedback.MessagesFragment;
import com.lanritor.vpnproxy.ui.loading.LoadingActivity;

import java.util.Collections;

public final class UiDispatchRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;

  public UiDispatchRunnable(Object arg0, int arg1)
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
        ((DatabaseHolder)this.target).database.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
        return;
      case 1:
        ImageProgressBar.advanceLoadingProgress((ImageProgressBar)this.target);
        return;
      case 2:
        MessagesFragment.refreshMessages((MessagesFragment)this.target);
        return;
    }

    ((LoadingActivity)this.target).getViewModel().stopLoading();
  }
}
