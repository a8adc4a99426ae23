package unnamed;

import android.graphics.Color;

/** Stand-in for AndroidX's EdgeToEdge defaults: the light and dark scrims, and the cached level. */
public final class n60 {
    public static final int a = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int b = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static o60 c;
}
