package unnamed;

import android.view.ViewGroup;

/** Stand-in for a Compose content lambda: it fills the view that shows it. */
public interface lu {
    void a(ViewGroup parent);
}
