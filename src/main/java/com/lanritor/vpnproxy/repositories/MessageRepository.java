package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.dao.MessageDao;
import com.lanritor.vpnproxy.di.ActivityScope;
import com.lanritor.vpnproxy.entities.ChatInitData;
import com.lanritor.vpnproxy.entities.InitChatResponse;
import com.lanritor.vpnproxy.entities.Message;
import com.lanritor.vpnproxy.entities.MessagesResponse;
import com.lanritor.vpnproxy.entities.OkResponse;
import com.lanritor.vpnproxy.entities.SendMessage;
import com.lanritor.vpnproxy.services.Webservice;
import com.lanritor.vpnproxy.utils.RateLimiter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jd.z_2;

import ke.q_2;

import md.p_2;

import yc.m_2;
import yc.r_2;
import yc.s_2;

/**
 * Chat data access. Callers read messages from the local store while a background poll copies
 * server messages into it. Sending a message and starting a chat are each throttled.
 */
@ActivityScope
public final class MessageRepository {

    private final MessageDao messageDao;
    private final AppExecutors appExecutors;
    public static final class RateLimitedException extends Exception {
    }
    private static final String INIT_KEY = "init";

    private final RateLimiter<String> sendRateLimit = new RateLimiter<>(5, TimeUnit.SECONDS);
    private final RateLimiter<String> initRateLimit = new RateLimiter<>(5, TimeUnit.MINUTES);

    /**
     * Runs until the emitter is cancelled. Each pass fetches once, emits that response's message
     * list and then waits 5 s. Fetch errors are only printed, so polling continues after a
     * failure.
     */
    private final yc.e_2<List<Message>> getMessageLoop(final String chatId) {
        return new jd.c_2<>(emiter -> {
            while (!((jd.c_2.a_2) emiter).c()) {
                m_2<MessagesResponse> messages = webservice.getMessages(chatId);
                TimeUnit unit = TimeUnit.SECONDS;
                r_2 scheduler = ud.a_2.b;
                Objects.requireNonNull(unit, "timeUnit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                new p_2<>(messages, 4L, unit, scheduler, null)
                        .i(
                                 ud.a_2.a(appExecutors.networkIO())
                        )
                        .g(response -> emiter.d(response.getMessages()), e1 -> e1.printStackTrace(),
                                fd.a_2.c, fd.a_2.d);
                Thread.sleep(5000); // poll every 5 seconds
            }
        }, 5);
    }

    private final Webservice webservice;

    public MessageRepository(Webservice webservice, MessageDao messageDao, AppExecutors appExecutors) {
        this.webservice = webservice;
        this.messageDao = messageDao;
        this.appExecutors = appExecutors;
    }

    /**
     * Emits whatever the local message store holds. The poll only writes to the store, so the
     * caller always sees stored data and never the raw responses.
     */
    public final yc.e_2<List<Message>> getMessages(final String chatId) {

        return new jd.c_2<>(emiter -> {
                /*
                * Dispose subscriber if unsubscribed
                *  */
                final q_2<ad.c_2> disposerWebservice = new q_2<>();
                // A null chatId returns without emitting, failing or completing. The subscriber
                // then receives nothing.
                if(chatId==null){ return;  }

                yc.e_2<List<Message>> messageLoop = getMessageLoop(chatId);
                r_2 networkScheduler = ud.a_2.a(
                                appExecutors.networkIO()
                        );
                // request on the scheduler only for sources not created by an emitter
                boolean requestOn = !(messageLoop instanceof jd.c_2);
                // Polled results are saved through the disk executor, not the network thread.
                yc.e_2<List<Message>> loopOnDisk = new z_2<>(messageLoop, networkScheduler, requestOn)
                        .c(ud.a_2.a(
                            appExecutors.diskIO()
                                ));

                ad.c_2 disposableWebservice = loopOnDisk
                        .e(messages -> {
                            // save fetched messages to the database
                            messageDao.saveAll(messages);
                        }, e1 -> e1.printStackTrace(), fd.a_2.c, jd.p_2.INSTANCE);

                disposerWebservice.a = disposableWebservice; // assign disposable to dispose it later

                ad.c_2 disposerMain = messageDao.load()
                        .e(emiter::d, e1 -> {
                            if (!((jd.c_2.a_2) emiter).g(e1)) {
                                td.a_2.d(e1);
                            }
                        }, fd.a_2.c, jd.p_2.INSTANCE);

                // cancel loop and disposer if emitter is cancelled
                ed.b_2.m(((jd.c_2.a_2)emiter).b,new ad.e_2(() -> {
                    if(disposerWebservice.a!=null)
                        disposerWebservice.a.i();
                    disposerMain.i();
                }));
        }, 5);
    }


    /**
     * A second call within 5 s fails with RateLimitedException and no request is made.
     */
    public final s_2<OkResponse> sendMessage(String chatId,String message) {

        if(!sendRateLimit.shouldFetch("send")){
            fd.a_2.g_2 result = new fd.a_2.g_2(new RateLimitedException());
            return new nd.d_2(result);
        }


        // send time minus a minute
        final Calendar cal = Calendar.getInstance();
        // The stamp is one minute behind the device clock, in the default time zone. For example,
        // 12:00:30 local gives "... 11:59:30".
        cal.add(Calendar.SECOND, -60);
        final SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        final String time = sdf.format(cal.getTime());

        return new md.m_2<OkResponse>(webservice
                .sendMessage(new SendMessage(chatId,message,time))
                .i(ud.a_2.a(appExecutors.networkIO()))
                .f(error -> {
                    sendRateLimit.reset("send");
                }),null);
    }

    /**
     * Same throttling as sendMessage, but with a 5-minute window under INIT_KEY.
     */
    public final s_2<InitChatResponse> initChat(ChatInitData info) {

        if(!initRateLimit.shouldFetch(INIT_KEY)){
            fd.a_2.g_2 result = new fd.a_2.g_2(new RateLimitedException());
            return new nd.d_2(result);
        }


        return new md.m_2<>(webservice
                .initChat(info)
                .i(ud.a_2.a(appExecutors.networkIO()))
                .f(error -> {
                    initRateLimit.reset("init");
                }),null);
    }
}
