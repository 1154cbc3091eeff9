/* Stand-in for AndroidX's pre-API 31 content builder: plain fields, built into a payload. */
package views;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Unlike AndroidX's pre-API 31 builder, keeps no flags and builds on the platform ContentInfo,
 * which needs API 31.
 */
public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build());
    }
}
