/*
 * Stand-in for AppCompatEditText: when content MIME types are set, its input connection takes
 * content committed by an input method into the field's content receiving.
 */
package widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import app.share.CommitCallbackAdapter;
import compat.ApiCallback;
import input.InputContent;

/**
 * Unlike AppCompatEditText, applies no AppCompat tint or hint handling.
 */
public class EditTextField extends EditText {
    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        String[] mimeTypes = getReceiveContentMimeTypes();
        if (connection == null || mimeTypes == null) {
            return connection;
        }
        // Set directly, where AppCompat falls back to extras below API 25.
        outAttrs.contentMimeTypes = mimeTypes;
        return new InputConnectionWrapper(connection, false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                return new CommitCallbackAdapter(EditTextField.this)
                        .onCommitContent(new ApiCallback(new InputContent(info)), flags, opts);
            }
        };
    }
}
