/*
 * Kind 0 reports a given SQL string and argument list to a Room query callback. Any other kind
 * wraps a GaugeInfo in a new GaugeRecord and sends it through the PerfTransport together with the
 * given process state.
 */
package app.dispatch;

import java.util.List;

import perfmetrics.GaugeInfo;
import perfmetrics.GaugeRecord;
import perfmetrics.ProcessState;

import perftransport.PerfTransport;

public final class ListDispatchRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object second;
  public final Object third;

  public ListDispatchRunnable(Object arg0, Object arg1, Object arg2, int arg3)
  {
    this.kind = arg3;
    this.target = arg0;
    this.second = arg1;
    this.third = arg2;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
      case 0:
        ((DatabaseHolder)this.target).database.onQuery(((String)this.second), ((List)this.third));
        return;
    }

    PerfTransport transport = (PerfTransport)this.target;
    GaugeInfo request = (GaugeInfo)this.second;
    ProcessState perfSession = (ProcessState)this.third;

    GaugeRecord.Builder builder = GaugeRecord.newBuilder();
    // copyOnWrite must come before the static setter, because that setter writes directly into
    // builder.instance.
    builder.copyOnWrite();
    GaugeRecord.setGaugeInfo(builder.instance, request);

    transport.send(builder, perfSession);
  }
}
