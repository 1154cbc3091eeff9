/* Stand-in for ML Kit's telemetry error codes. */
package K0;

public enum K5 {
    LOW_MEMORY,
    GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD,
    UNKNOWN_ERROR
}
