// Stands in for play-services-basement's internal Binder base (com.google.android.gms.internal.common.zzb), library code that R8 merged into app.dynamic.ObjectWrapper.
package binder;

import android.os.Binder;

public class BaseBinder extends Binder {
    public BaseBinder(String descriptor) {
    }
}
