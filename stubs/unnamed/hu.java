package unnamed;

import android.app.Activity;

/** Stand-in for AndroidX's ComponentActivity: MainActivity needs no more of it than an Activity. */
public class hu extends Activity {
}
