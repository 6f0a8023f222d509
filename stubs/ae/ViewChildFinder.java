// Not a stand-in but an adapter: androidx.viewbinding.ViewBindings under the name `ae.ViewChildFinder`,
// handing on to it.
package ae;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewChildFinder {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
