/*
 * Lists three result states: SUCCESS, ERROR and LOADING.
 */
package com.lanritor.vpnproxy.repositories;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
