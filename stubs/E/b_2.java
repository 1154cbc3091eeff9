/* Stand-in for AndroidX IntentCompat (API 33+ typed stream extras). */
package E;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class b_2 {
    /**
     * Uses the API 33 typed getter directly; IntentCompat falls back to the untyped getter on
     * older releases.
     */
    public static ArrayList<Uri> b(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static Uri c(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
