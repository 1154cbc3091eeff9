/* Stand-in for Play services' GoogleApiAvailabilityLight; b is its instance. */
package t0;

public final class e_2 {
    public static final e_2 b = new e_2();
}
