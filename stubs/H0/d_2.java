/* Stand-in for Play services' module-install feature. */
package H0;

public final class d_2 {
    public static final t0.c_2 c = new t0.c_2("module_install", 1);
}
