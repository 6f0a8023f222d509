// Stands in for play-services-basement's IObjectWrapper.Stub.Proxy, library code that R8 merged into app.dynamic.ObjectWrapper.
package app.dynamic;

import android.os.IBinder;

public class ObjectWrapperProxy implements ObjectWrapper {
    private final IBinder remote;

    public ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
