/*
 * Binds the VPN service interface to ShadowsocksService by returning the given instance unchanged,
 * typed as the interface.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.services.ShadowsocksService;
import com.lanritor.vpnproxy.services.VPNServiceInterface;

public final class VPNServiceModule {

    public final VPNServiceInterface provideVPNServiceAdapter(ShadowsocksService shadowsocksService){
        return shadowsocksService;
    }

}
