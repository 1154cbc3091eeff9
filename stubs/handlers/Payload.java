/* Stand-in for the value handed to a receiver; the caller supplies it. */
package handlers;

public interface Payload {
}
