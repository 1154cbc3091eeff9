/* Stand-in for one SDK band's AndroidX EdgeToEdge implementation. */
package androidx.activity;

public final class r_2 extends K0.Y_2 {
}
