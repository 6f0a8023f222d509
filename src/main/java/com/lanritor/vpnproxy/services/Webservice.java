/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method maps to one request built from
 * its annotation: @Path values are substituted into the URL, @Query values are appended as
 * parameters, and @Body objects are serialized into the request. Three return styles are used:
 * LiveData of ApiResponse, RxJava Observable, and Object with a trailing Continuation, which is
 * how a Kotlin suspend function appears in Java. Retrofit can return LiveData and Observable only
 * when matching call adapters are registered on the instance that creates this interface.
 */
package com.lanritor.vpnproxy.services;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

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

import io.reactivex.Observable;

public interface Webservice {
    /**
     * {ip} is replaced by the ip argument, and Retrofit URL-encodes the value by default.
     */
    @GET("/api/open/servers/location/{ip}")
    LiveData<ApiResponse<com.lanritor.vpnproxy.entities.Server>> getServerLocation(
            @Path("ip") String ip
    );


    @GET("/api/open/configs/{type}")
    LiveData<ApiResponse<List<Location>>> getLocations(
            @Path("type") String type);

    /**
     * Sends fuData as the request body, with id and configType filling the two path segments.
     */
    @POST("/api/open/configs/{id}/{type}/auth")
    LiveData<ApiResponse<Location>> getConfigAuth(
            @Path("id") int id,
            @Path("type") String configType,
            @Body FirebaseUserData fuData);

    /**
     * getLocation and getConfig share one path. They differ only in return style: a LiveData
     * wrapper here, and an Object with a trailing Continuation parameter in getConfig.
     */
    @GET("/api/open/configs/{id}/{type}")
    LiveData<ApiResponse<Location>> getLocation(
            @Path("id") int id,
            @Path("type") String configType);

    /**
     * Suspend form of the same request as getLocation. The result arrives through the
     * Continuation, and a failed call surfaces as an exception rather than as an ApiResponse.
     */
    @GET("/api/open/configs/{id}/{type}")
    Object getConfig(
            @Path("id") int id,
            @Path("type") String configType,
            Continuation<? super Location> continuation
    );

    @GET("/api/open-vpn3/api/v1/gl")
    LiveData<ApiResponse<GroupsResponse>> getServerGroups();

    /**
     * group_id is appended as a query parameter; for example, 7 gives
     * /api/open-vpn3/api/v1/sl?group_id=7. Retrofit omits the parameter when the value is null.
     */
    @GET("/api/open-vpn3/api/v1/sl")
    Object getSServers(
            @Query("group_id") String group_id,
            Continuation<? super SServersResponse> continuation
    );

    /**
     * Same shapes as the v1 group and server calls, on the v2 path.
     */
    @GET("/api/open-vpn3/api/v2/gl")
    LiveData<ApiResponse<GroupsResponse>> getServerGroupsV2();

    @GET("/api/open-vpn3/api/v2/sl")
    Object getSServersV2(
            @Query("group_id") String group_id,
            Continuation<? super SServersResponse> continuation
    );

    @GET("/api/open/connect/getip")
    Object getIP(
            Continuation<? super String> continuation
    );

    /**
     * The package query parameter is fixed in the path literal, so every call sends it; purchase
     * goes in the request body.
     */
    @POST("/api/open/billing/checkpurchase?package=com.vpn.proxy.master.indian.vpn.app")
    Object checkPurchase(
            @Body Purchase purchase,
            Continuation<? super PurchaseCheckResult> continuation
    );

    /**
     * The result type is Object, so the response body is not mapped to a specific entity.
     */
    @POST("/api/open/feedback")
    LiveData<ApiResponse<Object>> feedback(
            @Body Feedback f);

    /**
     * Chat calls return Observable wrappers rather than LiveData or an Object with a trailing
     * Continuation parameter.
     */
    @POST("/api/open/v1/chat/init")
    Observable<InitChatResponse> initChat(
            @Body ChatInitData chatInitData
    );

    /**
     * These Observables are cold: no request is sent until something subscribes, and each
     * subscription sends the request again.
     */
    @GET("/api/open/v1/chat/messages")
    Observable<MessagesResponse> getMessages(
            @Query("chat_id") String chat_id
    );

    @POST("/api/open/v1/chat/send")
    Observable<OkResponse> sendMessage(
            @Body SendMessage sendMessage
    );
}
