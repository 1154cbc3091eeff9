/* Stand-in for AppCompat's WindowDecorActionBar: the bar a theme with an action bar supplies. */
package e;

public final class K_2 extends K0.O4 {
}
