package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidX's edge-to-edge implementation below SDK 28. Each later level extends the
 * one below it and holds only what it changes.
 */
public class o60 {
    /** There is no display-cutout mode to set before SDK 28. */
    public void a(Window window) {
    }

    /** Colours each bar with its style's scrim, picks light or dark icons, draws behind the bars. */
    void b(sx1 statusBarStyle, sx1 navigationBarStyle, Window window, View view,
           boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // Light bars take dark icons so that they stay readable
        if (!statusBarIsDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (!navigationBarIsDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        view.setSystemUiVisibility(flags);
    }
}
