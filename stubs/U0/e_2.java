/* Stand-in for Play services' TaskApiCall builder: b method key, c auto-resolve, d the call, e its features. */
package U0;

public final class e_2 {
    public int b;
    public boolean c;
    public A.g d;
    public t0.c_2[] e;

    public e_2 a() {
        return this;
    }
}
