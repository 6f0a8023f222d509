// Adapter for RxJava 2's FlowableInternalHelper.RequestMax under its shrunk name jd.p_2 (INSTANCE), as
// MessageRepository passes it to Flowable.subscribe.
package jd;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import org.reactivestreams.Subscription;

public final class p_2 {
    public static final Consumer<Subscription> INSTANCE = FlowableInternalHelper.RequestMax.INSTANCE;

    private p_2() {
    }
}
