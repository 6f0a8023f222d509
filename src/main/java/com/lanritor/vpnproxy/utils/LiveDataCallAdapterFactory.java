/*
 * Tells Retrofit how to serve service methods declared as LiveData<ApiResponse<T>>. It returns
 * null for other return types, so Retrofit moves on to its other factories. For matching types it
 * extracts T and builds a LiveDataCallAdapter with it.
 */
package com.lanritor.vpnproxy.utils;

import androidx.lifecycle.LiveData;

import com.lanritor.vpnproxy.repositories.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        if (!Intrinsics.areEqual(getRawType(returnType), LiveData.class)) {
            return null;
        }
        // The cast requires a parameterized LiveData; a raw LiveData return type cannot be cast
        // here.
        Type upperBound = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!Intrinsics.areEqual(getRawType(upperBound), ApiResponse.class)) {
            // A LiveData of anything else, such as LiveData<String>, fails with this error rather
            // than falling through to another factory.
            throw new IllegalArgumentException("type must be a resource");
        } else if (upperBound instanceof ParameterizedType) {
            // For LiveData<ApiResponse<List<String>>>, upperBound is ApiResponse<List<String>> and
            // bodyType is List<String>, the type Retrofit converts the body into.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) upperBound);
            Intrinsics.checkNotNullExpressionValue(bodyType, "bodyType");
            return new LiveDataCallAdapter<>(bodyType);
        } else {
            throw new IllegalArgumentException("resource must be parameterized");
        }
    }
}
