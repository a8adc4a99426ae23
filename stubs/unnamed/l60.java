package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Stand-in for AndroidX's edge-to-edge applier: lays the window out for the bars' styles. */
public final class l60 implements Runnable {
    private final o60 impl;
    private final sx1 statusBarStyle;
    private final sx1 navigationBarStyle;
    private final Activity activity;
    private final View decor;

    public l60(o60 impl, sx1 statusBarStyle, sx1 navigationBarStyle, Activity activity, View decor) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decor = decor;
    }

    @Override
    public void run() {
        Resources resources = decor.getResources();
        impl.b(statusBarStyle, navigationBarStyle, activity.getWindow(), decor,
                (Boolean) statusBarStyle.detectDarkMode.invoke(resources),
                (Boolean) navigationBarStyle.detectDarkMode.invoke(resources));
    }
}
