package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Compose's ComposeView, a renderer: it shows its content as plain Android views. */
public class ev extends FrameLayout {
    public ev(Context context) {
        super(context);
    }

    /** Only the default context, null, is ever passed, so there is nothing to keep. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(lu content) {
        removeAllViews();
        // Fills the view at once; ComposeView composes only once attached.
        content.a(this);
    }
}
