// Not a stand-in but an adapter: androidx.viewbinding.ViewBindings under its shrunk name `ae.b_2`
// (findChildViewById as `k`), handing on to it.
package ae;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    public static <T extends View> T k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
