/* Stand-in for the Kotlin runtime's Pair: f is the first value, g the second. */
package G1;

public final class a_2 {
    public final Object f;
    public final Object g;

    public a_2(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
