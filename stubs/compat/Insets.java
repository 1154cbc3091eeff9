/* Stand-in for AndroidX Insets. */
package compat;

public final class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(android.graphics.Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }
}
