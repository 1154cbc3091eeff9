/* Stand-in for the Kotlin runtime's Function0: a supplier of one value. */
package N1;

public interface a_2 {
    Object a();
}
