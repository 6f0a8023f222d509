// Stands in for Firebase Installations (FirebaseInstallations) under its shrunk name bb.d_2
// (f = getInstance, a = getToken). There is no installations backend: the auth token is made here,
// once per process, and logged.
package bb;

import android.util.Log;

import java.util.UUID;

public final class d_2 {
    private static d_2 instance;

    private final String token = UUID.randomUUID().toString();

    private d_2() {
    }

    public static synchronized d_2 f(e9.c_2 app) {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public a7.i_2<i_2> a(boolean forceRefresh) {
        Log.i("FirebaseInstallations", "Installation auth token requested");
        a7.j<i_2> source = new a7.j<>();
        source.b(new i_2(token));
        return source.getTask();
    }
}
