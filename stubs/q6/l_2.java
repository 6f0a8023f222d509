// Stands in for Play Billing's immutable list under its shrunk name q6.l_2 (d = the empty list).
package q6;

import java.util.Collections;
import java.util.List;

public final class l_2 {
    public static final List<Object> d = Collections.emptyList();

    private l_2() {
    }
}
