package app.calleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.debug.IAdbManager;
import android.graphics.Color;
import android.os.SystemProperties;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

import unnamed.ev;
import unnamed.n60;
import unnamed.o60;

/** Running this test by name is the app's start: it launches MainActivity on a stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheScreenEdgeToEdge() {
        ShadowServiceManager.addBinderService(Context.ADB_SERVICE, IAdbManager.class,
                new AdbServiceStandIn(37001));
        SystemProperties.set("persist.adb.wifi.guid", "adb-guid-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Window window = activity.getWindow();
        // ALWAYS is what the s60 level and its subclass t60 set; p60 alone would give SHORT_EDGES.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
                window.getAttributes().layoutInDisplayCutoutMode);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        // n60.a is the stubs' light scrim, so the navigation bar is expected to have taken its
        // light side.
        assertEquals(n60.a, window.getNavigationBarColor());
        ViewGroup decor = (ViewGroup) window.getDecorView();
        assertSame(activity, decor.getTag(R.id.view_tree_lifecycle_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_view_model_store_owner));
        assertSame(activity, decor.getTag(R.id.view_tree_saved_state_registry_owner));
        ViewGroup content = activity.findViewById(android.R.id.content);
        ev screenView = (ev) content.getChildAt(0);
        assertEquals(1, markers(decor));
        // Created again on the same window, it adds no second marker and keeps its content view
        activity.onCreate(null);
        assertEquals(1, markers(decor));
        assertSame(screenView, content.getChildAt(0));

        // ev's only child is the column MainScreen adds, since setContent clears the view before
        // filling it.
        ViewGroup screen = (ViewGroup) screenView.getChildAt(0);
        view(screen, "GUID adb-guid-1  port 37001");
        view(screen, "Command").setText(" echo  hello ");
        view(screen, "Run").performClick();
        // The output view is the column's last child, as it is added last.
        assertEquals("hello\n", ((TextView) screen.getChildAt(screen.getChildCount() - 1)).getText());

        view(screen, "Host").setText("laptop.local");
        view(screen, "Code").setText("482916");
        view(screen, "Pair").performClick();
        // The list of paired devices sits right after Stop pairing in the column.
        ViewGroup devices = (ViewGroup) screen.getChildAt(screen.indexOfChild(view(screen, "Stop pairing")) + 1);
        assertEquals(1, devices.getChildCount());
        devices.getChildAt(0).performClick();
        assertEquals(0, devices.getChildCount());
    }

    private static int markers(ViewGroup decor) {
        int count = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            // Any o60 counts, whichever SDK level's subclass was chosen.
            count += decor.getChildAt(i).getTag() instanceof o60 ? 1 : 0;
        }
        return count;
    }

    // The view on the screen whose text or hint is the given one
    private static TextView view(ViewGroup screen, String text) {
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof TextView view
                    && (text.equals(view.getText().toString()) || text.equals(String.valueOf(view.getHint())))) {
                return view;
            }
        }
        throw new AssertionError("no view " + text);
    }
}
