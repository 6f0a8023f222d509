// Not a stand-in but an adapter: androidx.viewbinding.ViewBindings under the name `ae.ViewFinder`
// (findChildViewById as `findChild`), handing on to it.
package ae;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
