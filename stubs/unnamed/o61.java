package unnamed;

import android.view.View;

import app.calleria.R;

/** Stand-in for AndroidX's ViewTreeLifecycleOwner lookup. */
public final class o61 {
    public static Object h(View view) {
        return owner(view, R.id.view_tree_lifecycle_owner);
    }

    /** The owner tagged under id on the view or its nearest parent that has one, else null. */
    static Object owner(View view, int id) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(id);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
