/*
 * Runs one of five deferred actions on a target and one argument, chosen by kind. Kind 0 reports
 * an argument-free SQL statement to a query callback, 1 applies an ads config, and 2 adds an app
 * to the apps fragment. Kind 3 applies a chat id from a chat-init response. Any other kind takes a
 * memory sample.
 */
package app.dispatch;

import com.lanritor.vpnproxy.ui.apps.App;

import com.lanritor.vpnproxy.entities.AdsConfig;
import com.lanritor.vpnproxy.entities.InitChatResponse;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.ui.apps.AppsFragment;
import com.lanritor.vpnproxy.ui.feedback.MessagesViewModel;

import java.util.Collections;

import perfmetrics.MemoryReading;
import sampling.MemorySampler;
import timing.TimeMark;

public final class PairDispatchRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object second;

  public PairDispatchRunnable(Object arg0, Object arg1, int arg2)
  {
    this.kind = arg2;
    this.target = arg0;
    this.second = arg1;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
      case 0:
      {
        DatabaseHolder holder = (DatabaseHolder)this.target;
        String sql = (String)this.second;
        holder.database.onQuery(sql, Collections.emptyList());
        return;
      }
      case 1:
        AdsService.applySetConfig((AdsService)this.target, (AdsConfig)this.second);
        return;

      case 2:
        AppsFragment.addAppToAdapter((AppsFragment)this.target, (App)this.second);
        return;

      case 3:
        MessagesViewModel.applyChatId((MessagesViewModel)this.target, (InitChatResponse)this.second);
        return;
    }

    MemorySampler sampler = (MemorySampler)this.target;
    TimeMark time = (TimeMark)this.second;
    // The sample is taken at the given time mark. A null result adds nothing, so this path only
    // ever appends non-null readings.
    MemoryReading reading = sampler.sample(time);
    if (reading != null)
    {
      sampler.readings.add(reading);
    }
  }
}
