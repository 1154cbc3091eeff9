/* Stand-in for ML Kit's telemetry client-info builder; h is the client name. */
package K0;

public final class t6 {
    public String h;
}
