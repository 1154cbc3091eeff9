/* Stand-in for AndroidX EdgeToEdge's default scrim colour. */
package androidx.activity;

public final class p_2 {
    public static final int a = 0x801b1b1b;
}
