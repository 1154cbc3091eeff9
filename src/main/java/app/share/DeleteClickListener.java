/*
 * Deletes one attachment when its delete control is clicked. The cached file goes first, then the
 * entry leaves the activity's list and the list view is redrawn.
 */
package app.share;

import android.view.View;

import com.prinovia.mailer.MainActivity;

public final class DeleteClickListener implements View.OnClickListener {
    public final Attachment attachment;
    public final MainActivity activity;

    public DeleteClickListener(Attachment attachment, MainActivity mainActivity) {
        this.attachment = attachment;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Attachment attachment = this.attachment;
        attachment.file.delete();
        MainActivity mainActivity = this.activity;
        // The entry is removed whether or not the file deletion succeeded.
        mainActivity.attachments.remove(attachment);
        mainActivity.refreshAttachmentList();
    }
}
