/*
 * Backs the feedback chat: it keeps the current chat ID, exposes that chat's messages as LiveData,
 * and sends new messages through MessageRepository. setChatID updates both a plain field and a
 * MutableLiveData. The messages LiveData switches to a fresh repository stream whenever that ID
 * changes. sendMessage checks the plain field: with no chat yet, it first creates one from device
 * and locale details and chains the send onto the init response; otherwise it sends directly.
 */
package com.lanritor.vpnproxy.ui.feedback;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.di.ActivityScope;
import com.lanritor.vpnproxy.entities.ChatInitData;
import com.lanritor.vpnproxy.entities.InitChatResponse;
import com.lanritor.vpnproxy.entities.Message;
import com.lanritor.vpnproxy.entities.OkResponse;
import com.lanritor.vpnproxy.repositories.MessageRepository;
import com.lanritor.vpnproxy.services.LogService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.Flowable;

import ke.j;

import app.dispatch.PairDispatchRunnable;

import kotlin.text.StringsKt;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;
import io.reactivex.SingleSource;

@ActivityScope
public final class MessagesViewModel extends ViewModel {
    private final MessageRepository messageRepository;

    private final AppExecutors appExecutors;

    private final LogService logService;

    /**
     * Read by sendMessage to decide whether a chat must be created first; it stays null until
     * setChatID runs.
     */
    private String chatId;

    private final MutableLiveData<String> mChatIdLD;

    /**
     * Read-only view of mChatIdLD handed to observers, so only this class can change the ID.
     */
    private final LiveData<String> chatIdLD;

    private final LiveData<List<Message>> messages;

    public MessagesViewModel(MessageRepository messageRepository, AppExecutors appExecutors, LogService logService) {
        super();
        j.e(messageRepository, "messageRepository");
        j.e(appExecutors, "appExecutors");
        j.e(logService, "logService");
        this.messageRepository = messageRepository;
        this.appExecutors = appExecutors;
        this.logService = logService;
        mChatIdLD = new MutableLiveData<>();
        chatIdLD = mChatIdLD;
        MessagesViewModel model = this;
        // switchMap drops the previous chat's message stream when a new ID arrives, so only the
        // latest chat's messages reach observers.
        messages = Transformations.switchMap(chatIdLD, input -> loadMessagesBody(model, input));
    }

    // Loads the chat's messages on the main thread and falls back to an empty list on error.
    private static final LiveData loadMessagesBody(MessagesViewModel model, String input) {
        j.e(model, "this$0");
        Flowable<List<Message>> loaded = model.messageRepository.getMessages(input).observeOn(Schedulers.from(model.appExecutors.mainThread()));
        // Consecutive equal lists are dropped, so observers are not notified when the repository
        // re-emits unchanged data.
        Flowable<List<Message>> observed = loaded.distinctUntilChanged();
        ErrorToEmptyMessages onError = ErrorToEmptyMessages.INSTANCE;
        // After the fallback list is emitted on error the stream completes, so a failure stops
        // further updates for that chat ID until a new ID is set.
        Flowable<List<Message>> withFallback = observed.onErrorReturn(onError);
        return new z_2<>(withFallback);
    }

    public static void applyChatId(MessagesViewModel model, InitChatResponse response) {
        applyChatIdBody(model, response);
    }

    public static SingleSource<OkResponse> sendChatMessage(MessagesViewModel model, String message, InitChatResponse response) {
        return sendChatMessageBody(model, message, response);
    }

    /**
     * Uppercases only the first character. For example, "x1 pro" becomes "X1 pro", an already
     * capitalised string is returned as is, and null or empty input gives an empty string.
     */
    private final String capitalize(String value) {
        if (!(value == null) && value.length() != 0) {
            String result = value;
            char charAt = value.charAt(0);
            boolean isUpper = Character.isUpperCase(charAt);
            if (!isUpper) {
                char upperCase = Character.toUpperCase(charAt);
                String rest = value.substring(1);
                j.d(rest, "this as java.lang.String).substring(startIndex)");
                result = upperCase + rest;
            }
            return result;
        } else {
            return "";
        }
    }

    /**
     * The exception is ignored; each call returns a new, empty, mutable list.
     */
    public static List emptyMessages(Throwable exception) {
        return emptyMessagesBody(exception);
    }

    /**
     * Returns the country code of the configuration locale, which is an empty string when the
     * locale has no country.
     */
    private final String getCountry(Context context) {
        String country = context.getResources().getConfiguration().locale.getCountry();
        j.d(country,"context.getResources().g\u2026ion().locale.getCountry()");
        return country;
    }

    /**
     * Compares model and manufacturer case-insensitively in Locale.ROOT so the manufacturer is not
     * printed twice. Example: manufacturer "maker" with model "Maker X1" gives "Maker X1" (model
     * only). Manufacturer "maker" with model "X1" also gives "Maker X1" (capitalised manufacturer,
     * a space, then the model).
     */
    private final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        j.d(model, "model");
        Locale locale = Locale.ROOT;
        String modelLower = model.toLowerCase(locale);
        j.d(modelLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        j.d(manufacturer, "manufacturer");
        String manufacturerLower = manufacturer.toLowerCase(locale);
        j.d(manufacturerLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (StringsKt.startsWith(modelLower, manufacturerLower, false)) {
            return this.capitalize(model);
        } else {
            return (this.capitalize(manufacturer) + ' ' + model);
        }
    }

    private final String getLanguage(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        j.d(language, "context.getResources().g\u2026uration().locale.language");
        return language;
    }

    private final static List emptyMessagesBody(Throwable ex) {
        j.e(ex, "ex");
        return new ArrayList();
    }

    private final static SingleSource<OkResponse> sendChatMessageBody(MessagesViewModel model, String message, final InitChatResponse response) {
        j.e(model, "this$0");
        j.e(message, "$message");
        j.e(response, "response");
        // The runnable holding this model and the init response is queued on the main-thread
        // executor instead of run inline, and the send below does not wait for it.
        model.appExecutors.mainThread().execute(new PairDispatchRunnable(model, response, 3));
        // The message goes to the chat ID from the init response, not to the chatId field, which
        // may still be null at this point.
        return model.messageRepository.sendMessage(response.getChat_id(), message);
    }

    private final static void applyChatIdBody(MessagesViewModel model, InitChatResponse chatResponse) {
        j.e(model, "this$0");
        j.e(chatResponse, "$response");
        // Routes the response's chat ID through setChatID. That method calls setValue, so this
        // must run on the main thread.
        model.setChatID(chatResponse.getChat_id());
    }

    public final LiveData<String> getChatIdLD() {
        return chatIdLD;
    }

    public final LiveData<List<Message>> getMessages() {
        return messages;
    }

    /**
     * Updates the field first, then the LiveData; setValue requires the main thread, and the null
     * check rejects a null ID.
     */
    public final void setChatID(String chatId) {
        j.e(chatId, "chatId");
        this.chatId = chatId;
        mChatIdLD.setValue(chatId);
    }

    public final Single<OkResponse> sendMessage(Context context, String message) {
        j.e(context, "context");
        j.e(message, "message");
        String chatId = this.chatId;
        if (chatId == null) {
            // Chat creation payload: a fixed package name, the device name, the locale's country
            // and language, an empty string and an empty list.
            ChatInitData initChatData = new ChatInitData("com.vpn.proxy.master.indian.vpn.app", this.getDeviceName(), this.getCountry(context), this.getLanguage(context), "", new ArrayList<>());
            Single<InitChatResponse> initChat = this.messageRepository.initChat(initChatData);
            ChatMessageFunction sendChatMessage = new ChatMessageFunction(this, message, 0);
            Objects.requireNonNull(initChat);
            // flatMap runs ChatMessageFunction with the init response only after initChat
            // succeeds. An init error fails the returned Single without sending anything.
            return initChat.flatMap(sendChatMessage);
        } else {
            MessageRepository messageRepository = this.messageRepository;
            j.c(chatId);
            // With a known chat ID the message goes straight to the repository, skipping chat
            // creation.
            return messageRepository.sendMessage(chatId, message);
        }
    }
}
