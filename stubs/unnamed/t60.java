package unnamed;

/** Stand-in for AndroidX's edge-to-edge level for SDK 35, which lays the window out as 30 does. */
public class t60 extends s60 {
}
