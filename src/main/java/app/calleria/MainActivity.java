package app.calleria;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.MainScreen;
import unnamed.ev;
import unnamed.hu;
import unnamed.iu;
import unnamed.l60;
import unnamed.lu;
import unnamed.m60;
import unnamed.n60;
import unnamed.o60;
import unnamed.o61;
import unnamed.p60;
import unnamed.q60;
import unnamed.s60;
import unnamed.sx1;
import unnamed.sz0;
import unnamed.t60;
import unnamed.z11;
import unnamed.zk1;

public final class MainActivity extends hu {
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sx1 statusBarStyle = new sx1(Color.TRANSPARENT, Color.TRANSPARENT, new zk1(14));
        sx1 navigationBarStyle = new sx1(n60.a, n60.b, new zk1(14));
        View decorView = getWindow().getDecorView();

        // Pick the SDK-specific implementation once and cache it
        o60 impl = n60.c;
        // The checks run from the highest level down, so each branch covers a range. For example,
        // SDK 33 fails the 35 test and gets s60, which covers 30 to 34.
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new t60();
            } else if (sdk >= 30) {
                impl = new s60();
            } else if (sdk >= 29) {
                impl = new q60();
            } else if (sdk >= 28) {
                impl = new p60();
            } else {
                impl = new o60();
            }
            n60.c = impl;
        }

        l60 applier = new l60(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup decorGroup = (ViewGroup) decorView;

        // Add a hidden marker view unless one tagged with an implementation is already attached
        int index = 0;
        // The loop stops at the first child tagged with an o60, or appends a marker once every
        // child has been scanned. Running this again on the same decor finds the earlier marker
        // and adds none.
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                View marker = new m60(applier, decorGroup.getContext());
                marker.setTag(impl);
                // Because it is gone and non-drawing, the marker takes no layout space and draws
                // nothing.
                marker.setVisibility(View.GONE);
                marker.setWillNotDraw(true);
                decorGroup.addView(marker);
                break;
            }
            View child = decorGroup.getChildAt(index);
            index++;
            if (child.getTag() instanceof o60) {
                break;
            }
        }
        applier.run();

        impl.a(getWindow());

        lu content = MainScreen.content;
        ViewGroup.LayoutParams layoutParams = iu.a;

        // Reuse an existing content view if one is already set
        View existing = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
        // Returning here skips the owner tags and setContentView, because the existing view is
        // already attached.
        if (existing instanceof ev composeView) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }

        ev newView = new ev(this);
        newView.setParentCompositionContext(null);
        newView.setContent(content);

        // Register this activity as the view tree owners where none are set yet
        // Each owner is set only when the lookup finds none, so an owner already on the decor is
        // kept. The tags go on before setContentView, so they are present when the new view is
        // attached.
        if (o61.h(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (z11.e(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (sz0.e(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newView, layoutParams);
    }
}
