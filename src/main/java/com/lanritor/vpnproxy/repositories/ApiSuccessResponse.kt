/*
 * Success variant of ApiResponse, wrapping a response body of type T.
 */
package com.lanritor.vpnproxy.repositories

data class ApiSuccessResponse<T>(
    val body: T
) : ApiResponse<T>()
