/* Stand-in for AndroidX WindowInsetsCompat over the platform's WindowInsets. */
package views;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);
    public final InsetsHolder impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new InsetsHolder(insets);
    }
}
