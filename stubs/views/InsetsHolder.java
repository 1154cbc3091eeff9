/* Stand-in for AndroidX WindowInsetsCompat.Impl: insets by type mask, from the platform. */
package views;

import android.view.WindowInsets;

import compat.Insets;

public final class InsetsHolder {
    public final WindowInsets insets;

    public InsetsHolder(WindowInsets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return new Insets(insets.getInsets(typeMask));
    }
}
