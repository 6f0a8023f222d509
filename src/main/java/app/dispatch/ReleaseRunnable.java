/*
 * Kind 0 resets state on an androidx.room.c_2 under its lock, and kind 1 passes an n_2 to
 * RewardedAd.notifyTimeout. Any other kind submits a new SerialTaskStep for a SerialTask to that
 * task's own executor.
 */
package app.dispatch;

import yc.n_2;

import com.lanritor.vpnproxy.services.ads.RewardedAd;

import java.util.Arrays;

import scheduling.SerialTask;
import scheduling.SerialTaskStep;

public final class ReleaseRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;

  public ReleaseRunnable(Object arg0, int arg1)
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
        androidx.room.c_2 obsInvalidation = (androidx.room.c_2)this.target;
        // The outer object is locked before its tracker. Code that synchronizes on both therefore
        // sees f_3, every entry of b and d change together.
        synchronized (obsInvalidation)
        {
          obsInvalidation.f_3 = false;
          androidx.room.c_2.b_2 tracker = obsInvalidation.h;
          synchronized (tracker)
          {
            Arrays.fill(tracker.b, false);
            tracker.d = true;
          }
        }
        return;

      case 1:
        RewardedAd.notifyTimeout((n_2)this.target);
        return;
    }
    ((SerialTask)this.target).executor.execute(new SerialTaskStep((SerialTask)this.target));
  }
}
