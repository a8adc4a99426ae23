package unnamed;

import android.view.View;

import app.calleria.R;

/** Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner lookup. */
public final class sz0 {
    public static Object e(View view) {
        return o61.owner(view, R.id.view_tree_saved_state_registry_owner);
    }
}
