/* Stand-in for AndroidX SystemBarStyle: the colour drawn behind a system bar (transparent by default). */
package androidx.activity;

public final class I_2 {
    public final int color;

    public I_2() {
        this.color = 0;
    }
}
