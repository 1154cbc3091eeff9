/* Stand-in for AppCompat's ActionBar: h() detaches a bar that is being replaced. */
package K0;

public abstract class O4 {
    public void h() {
    }
}
