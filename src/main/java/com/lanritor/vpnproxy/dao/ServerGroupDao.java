/*
 * Declares watching all server groups, saving a batch of them, and deleting groups whose ids are
 * not listed.
 */
package com.lanritor.vpnproxy.dao;

import androidx.lifecycle.LiveData;

import com.lanritor.vpnproxy.entities.ServerGroup;

import java.util.List;

public interface ServerGroupDao {

    LiveData<List<ServerGroup>> loadAll();

    List<Long> saveAll(List<ServerGroup> list);

    void deleteNotIn(List<String> groupIds);

}
