package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.entities.MessagesResponse;

import java.util.Objects;

import io.reactivex.internal.operators.maybe.MaybeJust;

import va.f1_2;
import va.h1_2;

import yc.f_2;

/** Consumer whose action is selected by {@code kind}. */
public final class MessagesResponseConsumer implements dd.c_2 {
    public final int kind;

    public final Object target;

    public MessagesResponseConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 emits the response's messages. Every other kind replaces client.c with a new MaybeJust
        // wrapping the item.
        switch (this.kind) {
            case 0:
                return;
            default:
                h1_2 client = (h1_2) this.target;
                f1_2 item = (f1_2) obj;
                f1_2 defaultValue = h1_2.d;
                Objects.requireNonNull(client);
                // A null item fails here with "item is null" before client.c is touched, so the
                // previous value stays in place.
                Objects.requireNonNull(item, "item is null");
                client.c = new MaybeJust<>(item);
                return;
        }
    }
}
