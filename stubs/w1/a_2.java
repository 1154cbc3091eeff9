/* Stand-in for ML Kit's MlKitException. */
package w1;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
