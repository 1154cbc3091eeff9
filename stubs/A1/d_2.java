/* Stand-in for ML Kit's module-install failure listener: it logs. */
package A1;

import android.util.Log;

public final class d_2 implements tasks.ActivityResultHandler {
    @Override
    public void onError(Exception e) {
        Log.w("GmsDocumentScannerImpl", "Failed to request the scanner module", e);
    }
}
