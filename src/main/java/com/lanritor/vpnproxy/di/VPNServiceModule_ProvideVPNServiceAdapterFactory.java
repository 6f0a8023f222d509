/*
 * Provides a VPNServiceInterface by fetching a ShadowsocksService from its provider on each get
 * and handing it to VPNServiceModule, which returns that same object. The interface instance is
 * exactly what the ShadowsocksService provider yields, so that provider's scoping decides whether
 * it is shared.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.services.ShadowsocksService;
import com.lanritor.vpnproxy.services.VPNServiceInterface;

import java.util.Objects;

import javax.inject.Provider;

public final class VPNServiceModule_ProvideVPNServiceAdapterFactory implements Provider {
  private final VPNServiceModule module;

  private final Provider<ShadowsocksService> shadowsocksServiceProvider;

  public VPNServiceModule_ProvideVPNServiceAdapterFactory(VPNServiceModule module,
      Provider<ShadowsocksService> shadowsocksServiceProvider) {
    this.module = module;
    this.shadowsocksServiceProvider = shadowsocksServiceProvider;
  }

  @Override
  public VPNServiceInterface get() {
    // Fetching the service here rather than in the constructor delays its creation until the
    // interface is first requested.
    return provideVPNServiceAdapter(module, shadowsocksServiceProvider.get());
  }

  public static VPNServiceModule_ProvideVPNServiceAdapterFactory create(VPNServiceModule module,
      Provider<ShadowsocksService> shadowsocksServiceProvider) {
    return new VPNServiceModule_ProvideVPNServiceAdapterFactory(module, shadowsocksServiceProvider);
  }

  public static VPNServiceInterface provideVPNServiceAdapter(VPNServiceModule instance,
      ShadowsocksService shadowsocksService) {
    return Objects.requireNonNull(instance.provideVPNServiceAdapter(shadowsocksService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
