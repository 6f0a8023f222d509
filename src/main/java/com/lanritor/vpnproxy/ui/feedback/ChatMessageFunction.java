package com.lanritor.vpnproxy.ui.feedback;

import com.lanritor.vpnproxy.entities.InitChatResponse;
import com.lanritor.vpnproxy.entities.OkResponse;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Sends the message once its chat is initialised (kind 0, the only kind): the step chained after
 * initChat in MessagesViewModel.sendMessage.
 */
public final class ChatMessageFunction implements Function<InitChatResponse, SingleSource<OkResponse>> {
    public final MessagesViewModel model;
    public final String message;
    public final int kind;

    public ChatMessageFunction(MessagesViewModel model, String message, int kind) {
        this.model = model;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final SingleSource<OkResponse> apply(InitChatResponse response) {
        return MessagesViewModel.sendChatMessage(model, message, response);
    }
}
