/*
 * Stand-in for two AndroidX wrappers that share one shape: over an input method's content
 * (impl is an InputContent), or as the API 31+ content builder (impl is a ContentInfo.Builder).
 */
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import input.InputContent;
import views.ContentBuilder;
import views.ContentPayload;

public final class ApiCallback implements ContentBuilder {
    public final Object impl;

    public ApiCallback(InputContent content) {
        this.impl = content;
    }

    public ApiCallback(ClipData clip, int source) {
        this.impl = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) impl).setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) impl).setExtras(extras);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(((ContentInfo.Builder) impl).build());
    }
}
