/*
 * Turns the outcome of a Retrofit call into one of three result types: an empty result, a success
 * carrying the body, or an error carrying a message. The companion's two create methods are the
 * entry points, one for a finished Response and one for a thrown Throwable. Both fall back to the
 * text "unknown error" when no message can be found.
 */
package com.lanritor.vpnproxy.repositories;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ke.j;

import retrofit2.Response;

public abstract class
ApiResponse<T> {
    public static final Companion Companion = new Companion(null);

    protected ApiResponse() {
    }

    /**
     * The marker argument is ignored and only forwards to the protected no-argument constructor,
     * which is how subclasses calling super(null) get built.
     */
    public ApiResponse(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> ApiResponse<T> create(Response<T> response) {
            String message;
            T body;
            j.e(response, "response");
            if (response.isSuccessful()) {
                body = response.body();
                // a missing body or a 204 status counts as an empty response
                if ((body == null) || response.code() == 204) {
                    return new ApiEmptyResponse<>();
                } else {
                    return new ApiSuccessResponse<>(body);
                }
            }

            // prefer the error body, then the status message
            ResponseBody errorBody = response.errorBody();
            // Reading the error body can throw IOException. That case falls through to the status
            // message, the same as an absent body.
            try {
                message = errorBody == null ? null : errorBody.string();
            } catch (java.io.IOException e) {
                message = null;
            }
            if (message == null || message.length() == 0) {
                message = response.message();
            }

            return new ApiErrorResponse<>(message == null ? "unknown error" : message);
        }

        public final <T> ApiErrorResponse<T> create(Throwable error) {
            String message;
            j.e(error, "error");
            if (error.getMessage() != null) {
                message = error.getMessage();
            } else {
                message = "unknown error";
            }
            return new ApiErrorResponse<>(message);
        }
    }
}
