package com.lanritor.vpnproxy.ui.feedback;

import com.lanritor.vpnproxy.entities.Message;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * The message list's error fallback: any error gives an empty list (MessagesViewModel.emptyMessages).
 */
public final class ErrorToEmptyMessages implements Function<Throwable, List<Message>> {
    public static final ErrorToEmptyMessages INSTANCE = new ErrorToEmptyMessages();

    @Override
    public final List<Message> apply(Throwable exception) {
        return MessagesViewModel.emptyMessages(exception);
    }
}
