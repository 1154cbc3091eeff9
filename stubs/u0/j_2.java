/* Stand-in for Play services' OptionalModuleApi. */
package u0;

public interface j_2 {
    t0.c_2[] a();
}
