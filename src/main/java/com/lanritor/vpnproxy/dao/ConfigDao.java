/*
 * Declares Config persistence: saving, loading one row by id through a coroutine Continuation, and
 * deleting.
 */
package com.lanritor.vpnproxy.dao;

import kotlin.coroutines.Continuation;

import com.lanritor.vpnproxy.entities.Config;

public interface ConfigDao {

    long save(Config obj);

    Object load(int id, Continuation<? super Config> continuation);

    void delete(int id);

    void deleteAll();

}
