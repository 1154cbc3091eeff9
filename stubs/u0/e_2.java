/* Stand-in for Play services' GoogleApi.Settings; b is the default. */
package u0;

public final class e_2 {
    public static final e_2 b = new e_2();
}
