// Stands in for Google Mobile Ads' internal AdRequest builder (shrunk name i6.mp): d = test devices, b = network extras.
package i6;

import android.os.Bundle;

import java.util.HashSet;

public class mp {
    public final HashSet<String> d = new HashSet<>();
    public final Bundle b = new Bundle();
}
