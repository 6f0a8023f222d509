/*
 * Kind 0 reports a holder's stored name and items to its query callback. Any other kind refreshes
 * the transport's trace and network limits with its current foreground flag.
 */
package app.dispatch;

import perftransport.PerfTransport;
import perftransport.RateLimits;

public final class FlushRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;

  public FlushRunnable(Object holder, int arg1)
  {
    this.kind = arg1;
    this.target = holder;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
      case 0:
        NamedItemsHolder holder = (NamedItemsHolder)this.target;
        holder.handle.onQuery(holder.name, holder.items);
        return;
    }

    PerfTransport transport = (PerfTransport)this.target;
    RateLimits helper = transport.rateLimits;
    // The flag is read once, so both limits are updated with the same value within one run.
    boolean foreground = transport.foreground;
    helper.traceLimit.update(foreground);
    helper.networkLimit.update(foreground);
  }
}
