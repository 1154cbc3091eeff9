/* Stand-in for ML Kit's telemetry event builder; j is its client info. */
package K0;

public final class M5 {
    public u6 j;
}
