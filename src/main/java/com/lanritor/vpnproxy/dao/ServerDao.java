/*
 * Declares saving a Server and watching one looked up by IP.
 */
package com.lanritor.vpnproxy.dao;

import androidx.lifecycle.LiveData;

import com.lanritor.vpnproxy.entities.Server;

public interface ServerDao {

    long save(Server server);

    LiveData<Server> loadByIP(String ip);

}
