/*
 * Wraps a Retrofit Call in a LiveData that runs the request once and posts its outcome as an
 * ApiResponse. adapt returns an anonymous LiveData. When that LiveData first gains an active
 * observer, it enqueues the call. The callbacks convert either the HTTP response or the thrown
 * failure through ApiResponse.Companion.create. responseType tells Retrofit which body type to
 * convert the response into.
 */
package com.lanritor.vpnproxy.utils;

import androidx.lifecycle.LiveData;

import com.lanritor.vpnproxy.repositories.ApiResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
    private final Type responseType;

    @Override
    public Type responseType() {
        return this.responseType;
    }

    public LiveDataCallAdapter(Type responseType) {
        Intrinsics.checkNotNullParameter(responseType, "responseType");
        this.responseType = responseType;
    }

    @Override
    public LiveData<ApiResponse<R>> adapt(final Call<R> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return new LiveData<ApiResponse<R>>() {
            private AtomicBoolean started = new AtomicBoolean(false);

            @Override
            public void onActive() {
                super.onActive();
                // The call is enqueued only once, on the first active observer.
                if (this.started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call2, Response<R> response) {
                            Intrinsics.checkNotNullParameter(call2, "call");
                            Intrinsics.checkNotNullParameter(response, "response");
                            // postValue may be called from any thread, so the value reaches
                            // observers whichever thread Retrofit uses for the callback.
                            postValue(ApiResponse.Companion.create(response));
                        }

                        @Override
                        public void onFailure(Call<R> call2, Throwable throwable) {
                            Intrinsics.checkNotNullParameter(call2, "call");
                            Intrinsics.checkNotNullParameter(throwable, "throwable");
                            // A network or conversion failure becomes an ApiResponse built from
                            // the throwable, so observers get a value in both outcomes.
                            postValue(ApiResponse.Companion.create(throwable));
                        }
                    });
                }
            }
        };
    }
}
