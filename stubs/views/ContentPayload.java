/* Stand-in for AndroidX ContentInfoCompat over the platform's ContentInfo. */
package views;

import android.view.ContentInfo;

public final class ContentPayload {
    public final ContentInfo info;

    public ContentPayload(ContentInfo info) {
        this.info = info;
    }
}
