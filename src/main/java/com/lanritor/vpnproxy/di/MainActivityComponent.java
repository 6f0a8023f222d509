/*
 * Lists the main activity and its fragments as injection targets under the activity scope. Its
 * factory requires an ActivityCoroutineModule, so each component is built from a specific instance
 * of that module.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.MainActivity;
import com.lanritor.vpnproxy.ui.apps.AppsFragment;
import com.lanritor.vpnproxy.ui.connectinfo.ConnectInfoFragment;
import com.lanritor.vpnproxy.ui.curlocation.CurLocationFragment;
import com.lanritor.vpnproxy.ui.feedback.MessagesFragment;
import com.lanritor.vpnproxy.ui.getpremium.GetPremiumFragment;
import com.lanritor.vpnproxy.ui.getpremium.PremiumSwitchButtonFragment;
import com.lanritor.vpnproxy.ui.home.HomeFragment;
import com.lanritor.vpnproxy.ui.homeconnected.HomeConnectedFragment;
import com.lanritor.vpnproxy.ui.locations.LocationFragment;
import com.lanritor.vpnproxy.ui.rateus.RateUsFragment;
import com.lanritor.vpnproxy.ui.send.SendFragment;

@ActivityScope
public interface MainActivityComponent {
    void inject(MainActivity mainActivity);

    void inject(AppsFragment index);

    void inject(ConnectInfoFragment index);

    void inject(CurLocationFragment index);

    void inject(MessagesFragment index);

    void inject(GetPremiumFragment index);

    void inject(PremiumSwitchButtonFragment index);

    void inject(HomeFragment index);

    void inject(HomeConnectedFragment index);

    void inject(LocationFragment index);

    void inject(RateUsFragment index);

    void inject(SendFragment index);

    interface Factory {
        /**
         * Each call builds a component from the coroutine module it is given.
         */
        MainActivityComponent create(ActivityCoroutineModule activityCoroutineModule);
    }

}
