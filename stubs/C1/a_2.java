/* Stand-in for ML Kit's scanner options builder. */
package C1;

public final class a_2 {
    public boolean a;
    public int b;
    public int[] c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
}
