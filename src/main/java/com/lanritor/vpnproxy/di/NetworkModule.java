package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.services.Webservice;
import com.lanritor.vpnproxy.utils.LiveDataCallAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit Webservice. Its base URL is the system property {@link #BASE_URL_PROPERTY},
 * by default the API server on this machine.
 */
public final class NetworkModule {
    public static final String BASE_URL_PROPERTY = "api.base.url";

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public final Webservice provideWebserviceRetrier(AppExecutors appExecutors, LogService logService) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(logService, "logService");
        // LiveData calls go through LiveDataCallAdapterFactory, the chat's Observable calls through
        // the RxJava 2 adapter; suspend calls need no adapter.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Webservice.class);
    }
}
