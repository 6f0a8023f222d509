/*
 * Marks a successful API call that produced no body, or answered with status 204.
 */
package com.lanritor.vpnproxy.repositories;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
    public ApiEmptyResponse() {
        super(null);
    }
}
