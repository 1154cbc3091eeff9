/*
 * Stand-in for AndroidX activity-result contracts: kind 1 opens several documents of the given
 * MIME types, kind 4 starts an IntentSender for a result.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import result.ActivityResult;

public final class C_2 {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind is ignored: kind 4 gets an open-document intent too, where AndroidX builds an
     * intent-sender request; ActivityLauncher starts such requests itself.
     */
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                .setType("*/*");
    }

    public Object parseResult(int resultCode, Intent data) {
        if (kind == 4) {
            return new ActivityResult(resultCode, data);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || data == null) {
            return uris;
        }
        if (data.getData() != null) {
            uris.add(data.getData());
        }
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            if (uri != null && !uris.contains(uri)) {
                uris.add(uri);
            }
        }
        return uris;
    }
}
