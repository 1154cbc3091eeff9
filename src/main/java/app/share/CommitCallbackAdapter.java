/*
 * Passes content committed by an input method into a text field's content-receiving path, and
 * forwards performed results to a ResultCallback. callback must be an EditTextField for
 * onCommitContent and a ResultCallback for onPerformed, otherwise the cast throws
 * ClassCastException.
 */
package app.share;

import compat.ApiCallback;

import input.InputContent;

import tasks.CommitContentListener;

import views.ContentBuilder;
import views.ContentInsertHelper;
import views.ContentPayload;
import views.LegacyContentBuilder;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import widget.EditTextField;

public final class CommitCallbackAdapter implements CommitContentListener {
    public final Object callback;

    public CommitCallbackAdapter(Object obj) {
        this.callback = obj;
    }

    public boolean onCommitContent(ApiCallback api, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 25 on, when bit 1 of flags is set, the content's permission is requested first.
        // If that fails, the failure is logged and the commit is refused by returning false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContent) api.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) api.impl).getPlatformInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than changed, and the platform info is
                // added to the copy under the extras key.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContent content = (InputContent) api.impl;
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentBuilder builder;
        // API 31 and later use the ApiCallback builder, while older versions fill a
        // LegacyContentBuilder's fields directly with the same clip and source.
        if (sdkInt >= 31) {
            builder = new ApiCallback(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        ContentPayload payload = builder.build();
        // Reports success only when receiveContent returns null.
        return ContentInsertHelper.receiveContent((EditTextField) this.callback, payload) == null;
    }

    @Override
    public void onPerformed(Object obj) {
        ((ResultCallback) this.callback).invoke(obj);
    }
}
