package com.lanritor.vpnproxy.services;

import androidx.lifecycle.LiveData;

import be.d_2;

import bh.a_2;
import bh.f_2;
import bh.o_2;
import bh.s_2;
import bh.t_2;

import com.lanritor.vpnproxy.entities.ChatInitData;
import com.lanritor.vpnproxy.entities.Feedback;
import com.lanritor.vpnproxy.entities.FirebaseUserData;
import com.lanritor.vpnproxy.entities.GroupsResponse;
import com.lanritor.vpnproxy.entities.InitChatResponse;
import com.lanritor.vpnproxy.entities.Location;
import com.lanritor.vpnproxy.entities.MessagesResponse;
import com.lanritor.vpnproxy.entities.OkResponse;
import com.lanritor.vpnproxy.entities.Purchase;
import com.lanritor.vpnproxy.entities.PurchaseCheckResult;
import com.lanritor.vpnproxy.entities.SServersResponse;
import com.lanritor.vpnproxy.entities.SendMessage;
import com.lanritor.vpnproxy.repositories.ApiResponse;

import java.util.List;

import yc.m_2;

/**
 * Each {placeholder} in a path has a parameter whose annotation carries the same name. Renaming
 * one side without the other breaks the match.
 */
public interface Webservice {
    @f_2("/api/open/servers/location/{ip}")
    LiveData<ApiResponse<com.lanritor.vpnproxy.entities.Server>> getServerLocation(
            @s_2("ip") String ip
    );


    @f_2("/api/open/configs/{type}")
    LiveData<ApiResponse<List<Location>>> getLocations(
            @s_2("type") String type);

    /**
     * This is the getLocation path plus "/auth". fuData goes in the annotated parameter, not in
     * the path.
     */
    @o_2("/api/open/configs/{id}/{type}/auth")
    LiveData<ApiResponse<Location>> getConfigAuth(
            @s_2("id") int id,
            @s_2("type") String configType,
            @a_2 FirebaseUserData fuData);

    /**
     * getLocation and getConfig share one path. They differ only in return style: a LiveData
     * wrapper here, and an Object with a trailing d_2 parameter in getConfig.
     */
    @f_2("/api/open/configs/{id}/{type}")
    LiveData<ApiResponse<Location>> getLocation(
            @s_2("id") int id,
            @s_2("type") String configType);

    @f_2("/api/open/configs/{id}/{type}")
    Object getConfig(
            @s_2("id") int id,
            @s_2("type") String configType,
            d_2<? super Location> continuation
    );

    @f_2("/api/open-vpn3/api/v1/gl")
    LiveData<ApiResponse<GroupsResponse>> getServerGroups();

    @f_2("/api/open-vpn3/api/v1/sl")
    Object getSServers(
            @t_2("group_id") String group_id,
            d_2<? super SServersResponse> continuation
    );

    /**
     * The v2 group and server-list calls mirror the v1 paths. Only the version segment differs.
     */
    @f_2("/api/open-vpn3/api/v2/gl")
    LiveData<ApiResponse<GroupsResponse>> getServerGroupsV2();

    @f_2("/api/open-vpn3/api/v2/sl")
    Object getSServersV2(
            @t_2("group_id") String group_id,
            d_2<? super SServersResponse> continuation
    );

    @f_2("/api/open/connect/getip")
    Object getIP(
            d_2<? super String> continuation
    );

    /**
     * The package query value is fixed in the path, so every purchase check sends this package
     * name whatever app is running.
     */
    @o_2("/api/open/billing/checkpurchase?package=com.vpn.proxy.master.indian.vpn.app")
    Object checkPurchase(
            @a_2 Purchase purchase,
            d_2<? super PurchaseCheckResult> continuation
    );

    @o_2("/api/open/feedback")
    LiveData<ApiResponse<Object>> feedback(
            @a_2 Feedback f);

    /**
     * Chat calls return m_2 wrappers rather than LiveData or an Object with a trailing d_2
     * parameter.
     */
    @o_2("/api/open/v1/chat/init")
    m_2<InitChatResponse> initChat(
            @a_2 ChatInitData chatInitData
    );

    @f_2("/api/open/v1/chat/messages")
    m_2<MessagesResponse> getMessages(
            @t_2("chat_id") String chat_id
    );

    @o_2("/api/open/v1/chat/send")
    m_2<OkResponse> sendMessage(
            @a_2 SendMessage sendMessage
    );
}
