/*
 * Runs one of three deferred actions chosen by kind. Kind 0 reports a query's SQL and bound
 * entries to a Room query callback, and kind 1 passes a name and process state to GaugeManager.a.
 * Any other kind delivers a Retrofit response to its callback. Each branch casts the three Object
 * fields to the types it expects, so the creator must pass matching arguments for the chosen kind.
 */
package app.dispatch;

import com.google.firebase.perf.session.gauges.GaugeManager;

import http.ExecutorCallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import perfmetrics.ProcessState;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class CallbackDispatchRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object second;
  public final Object third;

  public CallbackDispatchRunnable(Object arg0, Object arg1, Object arg2, int arg3)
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
        GaugeManager.a((GaugeManager)this.target, (String)this.second, (ProcessState)this.third);
        return;
    }

    ExecutorCallAdapter.ForwardingCall.ForwardingCallback call = (ExecutorCallAdapter.ForwardingCall.ForwardingCallback)this.target;
    Callback<Object> callback = (Callback<Object>)this.second;
    Response<Object> response = (Response<Object>)this.third;

    // Cancellation is checked when this runs, not when the response arrived. A call canceled in
    // between therefore reaches onFailure with an IOException instead of onResponse.
    boolean isCanceled = call.outer.delegate.isCanceled();

    ExecutorCallAdapter.ForwardingCall call2 = call.outer;
    if (isCanceled)
    {
      callback.onFailure(call2, new IOException("Canceled"));
    }
    else
    {
      callback.onResponse(call2, response);
    }
  }
}
