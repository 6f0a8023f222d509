// Stands in for RxJava's ObservableEmitter (the rewarded-ad subscriber) under the name R8's merged
// lambda in app.dispatch.ReleaseRunnable uses; it hands on to the emitter adapter yc.n_2.
package adevents;

import yc.n_2;

public interface RewardedAdHandle<T> extends n_2<T> {
}
