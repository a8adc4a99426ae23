package unnamed;

import android.view.WindowManager;

/** Stand-in for AndroidX's edge-to-edge level for SDK 30 to 34: content may reach every cutout. */
public class s60 extends q60 {
    @Override
    int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
