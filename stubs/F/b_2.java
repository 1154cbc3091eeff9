/* Stand-in for ML Kit's telemetry event wrapper. */
package F;

public final class b_2 {
    public final K0.M5 event;

    public b_2(K0.M5 event) {
        this.event = event;
    }
}
