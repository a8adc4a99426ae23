package unnamed;

import android.view.ViewGroup;

/** Stand-in for AndroidX's ComponentActivity content defaults: the content view's layout params. */
public final class iu {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
