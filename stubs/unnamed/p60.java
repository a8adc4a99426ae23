package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in for AndroidX's edge-to-edge level for SDK 28: content may reach short-edge cutouts. */
public class p60 extends o60 {
    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = cutoutMode();
        window.setAttributes(attributes);
    }

    int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
