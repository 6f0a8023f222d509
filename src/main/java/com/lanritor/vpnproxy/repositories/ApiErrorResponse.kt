/*
 * Error variant of ApiResponse, carrying a message instead of a body.
 */
package com.lanritor.vpnproxy.repositories

data class ApiErrorResponse<T>(val errorMessage:String) : ApiResponse<T>()
