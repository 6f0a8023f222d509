/*
 * Handles the failure path beside CallbackDispatchRunnable. Kind 0 reports a query's SQL and
 * entries to a Room query callback, and kind 1 passes a name and process state to GaugeManager.b.
 * Any other kind delivers a Throwable to a Retrofit callback.
 */
package app.dispatch;

import com.google.firebase.perf.session.gauges.GaugeManager;

import http.ExecutorCallAdapter;
import retrofit2.Callback;

import perfmetrics.ProcessState;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class TripleDispatchRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object second;
  public final Object third;

  public TripleDispatchRunnable(Object arg0, Object arg1, Object arg2, int arg3)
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
        ((DatabaseHolder)this.target).database.onQuery(((SupportSQLiteQuery)this.second).getSql(), ((EntryHolder)this.third).entries);
        return;

      case 1:
        GaugeManager.b((GaugeManager)this.target, (String)this.second, (ProcessState)this.third);
        return;
    }

    ExecutorCallAdapter.ForwardingCall.ForwardingCallback call = (ExecutorCallAdapter.ForwardingCall.ForwardingCallback)this.target;
    Callback<Object> callback = (Callback<Object>)this.second;
    Throwable throwable = (Throwable)this.third;

    // No cancellation check is made here: the throwable is passed on unchanged, and the forwarding
    // call's outer call is reported as the failed Call.
    callback.onFailure(call.outer, throwable);
  }
}
