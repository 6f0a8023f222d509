/*
 * Kind 0 reports a SQL string with no arguments to a query callback, 1 stores a config string on
 * an AdsService, and 2 loads a native ad. Any other kind starts a scene transition on the loading
 * screen.
 */
package app.dispatch;

import android.transition.AutoTransition;
import android.transition.Scene;

import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.ads.NativeAdsLoader;
import com.lanritor.vpnproxy.ui.loading.LoadingAnimationFragment;

import java.util.ArrayList;


public final class SceneDispatchRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;
  public final Object second;

  public SceneDispatchRunnable(Object arg0, Object arg1, int arg2)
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
        ((DatabaseHolder)this.target).database.onQuery(((String)this.second), new ArrayList<>(0));
        return;

      case 1:
        AdsService.storeConfigString(((String)this.second), (AdsService)this.target);
        return;

      case 2:
        NativeAdsLoader.loadNativeAd((NativeAdsLoader)this.target, (c5.f_2)this.second);
        return;
    }

    LoadingAnimationFragment.startStep3Transition((Scene)this.target, (AutoTransition)this.second);
  }

  /**
   * Fixes kind to 1 and takes the string first. The config branch then receives the string and the
   * service in the order that AdsService.storeConfigString expects.
   */
  public SceneDispatchRunnable(String obj, AdsService service)
  {
    this.kind = 1;
    this.second = obj;
    this.target = service;
  }
}
