// Stands in for Crashlytics' ImmutableList, library code that R8 merged into services.JsonAdapter.
package s9;

import java.util.List;

public class b0_2<E> {
    public b0_2(List<E> list) {
    }
}
