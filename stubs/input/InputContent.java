/* Stand-in for AndroidX InputContentInfoCompat over the platform's InputContentInfo. */
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class InputContent {
    public final InputContentInfo info;

    public InputContent(InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object getPlatformInfo() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
