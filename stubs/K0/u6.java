/* Stand-in for ML Kit's telemetry client info. */
package K0;

public final class u6 {
    public final String name;

    public u6(t6 builder) {
        this.name = builder.h;
    }
}
