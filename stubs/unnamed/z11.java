package unnamed;

import android.view.View;

import app.calleria.R;

/** Stand-in for AndroidX's ViewTreeViewModelStoreOwner lookup. */
public final class z11 {
    public static Object e(View view) {
        return o61.owner(view, R.id.view_tree_view_model_store_owner);
    }
}
