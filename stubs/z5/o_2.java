// Stands in for play-services-basement's Preconditions (shrunk name z5.o_2; i = checkNotNull).
package z5;

import java.util.Objects;

public final class o_2 {
    private o_2() {
    }

    public static <T> T i(T reference, Object errorMessage) {
        return Objects.requireNonNull(reference, String.valueOf(errorMessage));
    }
}
