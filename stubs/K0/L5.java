/* Stand-in for ML Kit's telemetry event types. */
package K0;

public enum L5 {
    ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE
}
