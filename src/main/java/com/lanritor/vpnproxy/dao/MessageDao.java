package com.lanritor.vpnproxy.dao;

import com.lanritor.vpnproxy.entities.Message;

import java.util.List;

import io.reactivex.Flowable;

public interface MessageDao {

    /**
     * Emits every stored message, again after each change to the Message table.
     */
    Flowable<List<Message>> load();

    List<Long> saveAll(List<Message> list);

}
