package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX's edge-to-edge level for SDK 29, which lets the system add bar scrims. */
public class q60 extends p60 {
    @Override
    void b(sx1 statusBarStyle, sx1 navigationBarStyle, Window window, View view,
           boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        // The styles' scrims already keep the icons readable, so the system adds none of its own
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
