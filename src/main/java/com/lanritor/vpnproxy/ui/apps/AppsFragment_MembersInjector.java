/*
 * A Dagger members injector that fills the appExecutors and logService fields of an AppsFragment.
 * injectMembers takes one value from each provider on every call and assigns it through the static
 * helpers. Those helpers can also be called directly with values already built.
 */
package com.lanritor.vpnproxy.ui.apps;

import javax.inject.Provider;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.LogService;

import dagger.MembersInjector;

public final class AppsFragment_MembersInjector implements MembersInjector<AppsFragment> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<LogService> logServiceProvider;

    public AppsFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
                                        Provider<LogService> logServiceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.logServiceProvider = logServiceProvider;
    }

    public static MembersInjector<AppsFragment> create(Provider<AppExecutors> appExecutorsProvider,
                                                       Provider<LogService> logServiceProvider) {
        return new AppsFragment_MembersInjector(appExecutorsProvider, logServiceProvider);
    }

    @Override
    public void injectMembers(AppsFragment instance) {
        // Each injection calls get() again, so whether fragments share one instance depends on the
        // provider's scope.
        injectAppExecutors(instance, appExecutorsProvider.get());
        injectLogService(instance, logServiceProvider.get());
    }

    public static void injectAppExecutors(AppsFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectLogService(AppsFragment instance, LogService logService) {
        instance.logService = logService;
    }
}
