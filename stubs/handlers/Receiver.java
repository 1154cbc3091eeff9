/* Stand-in for the receiver that a ReceiverAction drives; the caller supplies it. */
package handlers;

public interface Receiver {
    void accept(Payload payload);

    void forward(Payload payload);

    void consume(Payload payload);

    void reset();

    void finish();
}
