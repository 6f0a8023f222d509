/*
 * A thin wrapper that forwards the location-config lookup and the IP lookup to the Webservice.
 * Both methods follow the Kotlin suspend convention: they take a Continuation and return whatever
 * the Webservice call returns.
 */
package com.lanritor.vpnproxy.repositories;

import kotlin.coroutines.Continuation;

import com.lanritor.vpnproxy.entities.Location;
import com.lanritor.vpnproxy.services.Webservice;

import ke.j;

public final class ConnectLocationRepository {
    private final Webservice webservice;

    public final Object getConnectConfig(int id, String type, Continuation<? super Location> continuation) {
        return this.webservice.getConfig(id, type, continuation);
    }

    public final Object getIP(Continuation<? super String> continuation) {
        return this.webservice.getIP(continuation);
    }

    public ConnectLocationRepository(Webservice webservice) {
        j.e(webservice, "webservice");
        this.webservice = webservice;
    }
}
