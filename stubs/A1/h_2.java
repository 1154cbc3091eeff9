/* Stand-in for ML Kit's scanner feature. */
package A1;

public final class h_2 {
    public static final t0.c_2 a = new t0.c_2("document_scanner_ui", 1);
}
