/* Stand-in for the Kotlin runtime's Function1 as the scanner's success callback takes it. */
package functions;

public interface ResultListener {
    Object launchIntentSender(Object value);
}
