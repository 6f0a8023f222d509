/*
 * Fetches chat messages from the web service and hands them to subscribers through the local
 * database, and sends messages and starts chats under rate limits. getMessages starts a polling
 * loop on the network executor that writes each fetched list into the DAO on the disk executor.
 * Subscribers see only what the DAO's load stream emits, so network results reach them by way of
 * the database. sendMessage and initChat each check their own limiter before calling the web
 * service and fail with RateLimitedException when refused.
 */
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
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

import io.reactivex.BackpressureStrategy;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public final class MessageRepository {

    private final MessageDao messageDao;
    private final AppExecutors appExecutors;
    /**
     * Raised as the error of the returned Single when a limiter refuses a call; it has no message,
     * so callers tell it apart by type.
     */
    public static final class RateLimitedException extends Exception {
    }
    private static final String INIT_KEY = "init";

    /**
     * Every sendMessage call uses the single key "send", so sends from all chats share one
     * five-second window.
     */
    private final RateLimiter<String> sendRateLimit = new RateLimiter<>(5, TimeUnit.SECONDS);
    private final RateLimiter<String> initRateLimit = new RateLimiter<>(5, TimeUnit.MINUTES);

    /**
     * While the downstream has not cancelled, subscribes to a fresh request with a four-second
     * timeout and pushes each response's list. Failures and timeouts are only printed, so the loop
     * keeps going. The sleep blocks whichever thread runs this body, and LATEST keeps only the
     * newest list when the consumer lags.
     */
    private final Flowable<List<Message>> getMessageLoop(final String chatId) {
        return Flowable.create(emitter -> {
            while (!emitter.isCancelled()) {
                Observable<MessagesResponse> messages = webservice.getMessages(chatId);
                messages.timeout(4L, TimeUnit.SECONDS, Schedulers.computation())
                        .subscribeOn(
                                 Schedulers.from(appExecutors.networkIO())
                        )
                        .subscribe(response -> emitter.onNext(response.getMessages()), e1 -> e1.printStackTrace());
                // Cancellation is seen only when the while condition is checked again after the
                // sleep.
                Thread.sleep(5000); // poll every 5 seconds
            }
        }, BackpressureStrategy.LATEST);
    }

    private final Webservice webservice;

    public MessageRepository(Webservice webservice, MessageDao messageDao, AppExecutors appExecutors) {
        this.webservice = webservice;
        this.messageDao = messageDao;
        this.appExecutors = appExecutors;
    }

    /**
     * A null chatId makes the body return before anything is subscribed, so the Flowable then
     * emits nothing.
     */
    public final Flowable<List<Message>> getMessages(final String chatId) {

        return Flowable.create(emitter -> {
                /*
                * Dispose subscriber if unsubscribed
                *  */
                final Ref.ObjectRef<Disposable> disposerWebservice = new Ref.ObjectRef<>();
                if(chatId==null){ return;  }

                Flowable<List<Message>> messageLoop = getMessageLoop(chatId);
                Scheduler networkScheduler = Schedulers.from(
                                appExecutors.networkIO()
                        );
                // Polling runs on the network executor, and each list is passed to the disk
                // executor so the DAO write happens off the polling thread.
                Flowable<List<Message>> loopOnDisk = messageLoop.subscribeOn(networkScheduler)
                        .observeOn(Schedulers.from(
                            appExecutors.diskIO()
                                ));

                Disposable disposableWebservice = loopOnDisk
                        .subscribe(messages -> {
                            // save fetched messages to the database
                            messageDao.saveAll(messages);
                        }, e1 -> e1.printStackTrace());

                disposerWebservice.element = disposableWebservice; // assign disposable to dispose it later

                // If the subscriber has already cancelled, tryOnError returns false and the error
                // goes to the global RxJava error handler instead.
                Disposable disposerMain = messageDao.load()
                        .subscribe(emitter::onNext, e1 -> {
                            if (!emitter.tryOnError(e1)) {
                                RxJavaPlugins.onError(e1);
                            }
                        });

                // cancel loop and disposer if emitter is cancelled
                emitter.setDisposable(Disposables.fromRunnable(() -> {
                    if(disposerWebservice.element!=null)
                        disposerWebservice.element.dispose();
                    disposerMain.dispose();
                }));
        }, BackpressureStrategy.LATEST);
    }


    public final Single<OkResponse> sendMessage(String chatId,String message) {

        if(!sendRateLimit.shouldFetch("send")){
            return Single.error(new RateLimitedException());
        }


        // send time minus a minute
        final Calendar cal = Calendar.getInstance();
        // Example: a call at 10:15:30 sends 10:14:30, and a call at 00:00:20 rolls back to
        // 23:59:20 of the day before. The format uses the device's default time zone.
        cal.add(Calendar.SECOND, -60);
        final SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        final String time = sdf.format(cal.getTime());

        // singleOrError turns the service's Observable into a Single that fails if it emits no
        // item or more than one.
        return webservice
                .sendMessage(new SendMessage(chatId,message,time))
                .subscribeOn(Schedulers.from(appExecutors.networkIO()))
                .doOnError(error -> {
                    sendRateLimit.reset("send");
                }).singleOrError();
    }

    /**
     * Same steps as sendMessage, but under the five-minute limiter and INIT_KEY.
     */
    public final Single<InitChatResponse> initChat(ChatInitData info) {

        if(!initRateLimit.shouldFetch(INIT_KEY)){
            return Single.error(new RateLimitedException());
        }


        return webservice
                .initChat(info)
                .subscribeOn(Schedulers.from(appExecutors.networkIO()))
                .doOnError(error -> {
                    initRateLimit.reset(INIT_KEY);
                }).singleOrError();
    }
}
