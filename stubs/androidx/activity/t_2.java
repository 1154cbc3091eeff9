/* Stand-in for one SDK band's AndroidX EdgeToEdge implementation. */
package androidx.activity;

public final class t_2 extends K0.Y_2 {
}
