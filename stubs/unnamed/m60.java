package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for AndroidX's hidden edge-to-edge marker: bars follow night mode when it changes. */
public final class m60 extends View {
    private final l60 applier;

    public m60(l60 applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
