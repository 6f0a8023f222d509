/*
 * Declares FeatureToggle persistence: a Flow for one toggle by id, single and batch saves
 * returning ids, and delete-all.
 */
package com.lanritor.vpnproxy.dao;

import com.lanritor.vpnproxy.entities.FeatureToggle;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface FeatureToggleDao {

    Flow<FeatureToggle> load(long id);

    long save(FeatureToggle obj);

    List<Long> saveAll(List<FeatureToggle> list);

    void deleteAll();

}
