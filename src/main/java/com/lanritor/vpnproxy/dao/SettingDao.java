package com.lanritor.vpnproxy.dao;

import com.lanritor.vpnproxy.entities.Setting;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface SettingDao {

    long save(Setting setting);

    Flow<List<Setting>> loadByKey(String key);

    /**
     * Blocking; yields null when no row has the key.
     */
    Setting loadByKeyNow(String key);

}
