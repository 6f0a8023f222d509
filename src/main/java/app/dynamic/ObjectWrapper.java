/*
 * Binder interface whose Stub, under the IObjectWrapper descriptor, turns a raw IBinder into an
 * ObjectWrapper.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import binder.BaseBinder;

public interface ObjectWrapper extends IInterface {
    abstract class Stub extends BaseBinder implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        @RecentlyNonNull
        public static ObjectWrapper asInterface(@RecentlyNonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A same-process ObjectWrapper is returned directly; any other binder is wrapped in
            // ObjectWrapperProxy.
            return localInterface instanceof ObjectWrapper ? (ObjectWrapper) localInterface : new ObjectWrapperProxy(binder);
        }
    }
}
