/* Stand-in for AndroidX ContentInfoCompat.Builder. */
package views;

import android.net.Uri;
import android.os.Bundle;

/**
 * Lacks AndroidX's clip, source and flags setters.
 */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
