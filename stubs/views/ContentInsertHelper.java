/* Stand-in for AndroidX ViewCompat.performReceiveContent: null when the view took all of it. */
package views;

import android.view.ContentInfo;
import android.view.View;

public final class ContentInsertHelper {
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfo remaining = view.performReceiveContent(payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
