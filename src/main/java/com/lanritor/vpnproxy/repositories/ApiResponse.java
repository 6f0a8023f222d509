package com.lanritor.vpnproxy.repositories;

import af.f0_2;

import ke.e_2;
import ke.j;

import xg.x_2;

/**
 * Base of all call results. Only the three subclasses exist, and Companion.create decides which
 * one a response becomes.
 */
public abstract class
ApiResponse<T> {
    public static final Companion Companion = new Companion(null);

    private ApiResponse() {
    }

    public ApiResponse(e_2 marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }

        /**
         * Always returns one of the empty, success or error results, never null. A true a() takes
         * the body path.
         */
        public final <T> ApiResponse<T> create(x_2<T> response) {
            String message;
            T body;
            j.e(response, "response");
            if (response.a()) {
                body = response.b;
                // a missing body or a 204 status counts as an empty response
                if ((body == null) || response.a.c == 204) {
                    return new ApiEmptyResponse<>();
                } else {
                    return new ApiSuccessResponse<>(body);
                }
            }

            // prefer the error body, then the status message
            f0_2 errorBody = response.c;
            message = errorBody == null ? null : errorBody.e();
            // Error body text that is empty falls back to the status message. If both are missing,
            // the result holds "unknown error".
            if (message == null || message.length() == 0) {
                message = response.a.d;
            }

            return new ApiErrorResponse<>(message == null ? "unknown error" : message);
        }

        /**
         * A throwable with a null message still yields an error result with text, so callers never
         * see a null message here.
         */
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
