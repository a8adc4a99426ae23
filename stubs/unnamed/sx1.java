package unnamed;

/** Stand-in for AndroidX's SystemBarStyle: the scrims a bar takes and how it tells dark mode. */
public final class sx1 {
    final int lightScrim;
    final int darkScrim;
    final zk1 detectDarkMode;

    public sx1(int lightScrim, int darkScrim, zk1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
