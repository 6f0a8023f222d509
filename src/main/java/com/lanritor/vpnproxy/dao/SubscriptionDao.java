/*
 * Reads and writes Subscription rows, keyed by name; load and loadAll answer as LiveData, while
 * the other calls return directly.
 */
package com.lanritor.vpnproxy.dao;

import androidx.lifecycle.LiveData;

import com.lanritor.vpnproxy.entities.Subscription;

import java.util.List;

public interface SubscriptionDao {

    void deleteAll();

    long save(Subscription subscription);

    List<Long> saveAll(List<Subscription> subList);

    LiveData<Subscription> load(String name);

    LiveData<List<Subscription>> loadAll();

}
