// Stands in for Crashlytics' CrashlyticsReportJsonTransform (its encoder a, frame parser a() and ObjectParser a_2), library code that R8 merged into services.JsonAdapter.
package t9;

import android.util.JsonReader;

import java.io.IOException;

public class b_2 {
    public static da.a_2 a;

    public static Object a(JsonReader reader) throws IOException {
        return null;
    }

    public static Object b(JsonReader reader) throws IOException {
        return null;
    }

    public interface a_2 {
        Object a(JsonReader reader) throws IOException;
    }
}
