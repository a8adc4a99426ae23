package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for AndroidX's shortened lambdas, which share one class: the int picks the body. */
public final class zk1 {
    private final int body;

    public zk1(int body) {
        this.body = body;
    }

    public Object invoke(Object arg) {
        return switch (body) {
            // Whether the given Resources are in night mode
            case 14 -> (((Resources) arg).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
            default -> throw new IllegalStateException();
        };
    }
}
