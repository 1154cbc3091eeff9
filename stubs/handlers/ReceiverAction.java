/* Stand-in for an action applied to a receiver with a payload. */
package handlers;

public interface ReceiverAction {
    void apply(Receiver receiver, Payload payload);
}
