/*
 * Checks the send button of MainActivity. With a valid recipient and attachments, it must start
 * one ACTION_SEND_MULTIPLE intent whose stream URIs come from the app's file provider and read
 * back the copied bytes. An invalid recipient, no attachments, or no mail app must each give an
 * error and start nothing. withTwoFiles() prepares the common state: two shared files, a recipient
 * and a subject.
 */
package com.prinovia.mailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendTest {
    Application app;

    @Before
    public void setUp() {
        SharedFiles.install();
        app = RuntimeEnvironment.getApplication();
        // With this on, Robolectric throws ActivityNotFoundException for an intent no activity
        // resolves, as a device does, so the tests must register a receiver for any send they
        // expect to start.
        shadowOf(app).checkActivities(true);
    }

    MainActivity withTwoFiles() {
        MainActivity activity = MainActivityTest.start(MainActivityTest.share(
                SharedFiles.add("a.pdf", "application/pdf", "%PDF-a"), SharedFiles.add("b.png", "image/png", "PNG-b")));
        activity.recipientInput.setText("ann@example.com");
        activity.subjectInput.setText("Invoices");
        return activity;
    }

    @Test
    public void sendHandsBothFilesToTheMailApp() throws Exception {
        // A mail-like activity that takes ACTION_SEND_MULTIPLE of any type, so the send resolves.
        ComponentName mail = new ComponentName("com.google.android.gm", "com.google.android.gm.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, filter);

        MainActivity activity = withTwoFiles();
        activity.findViewById(R.id.send_button).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("*/*", sent.getType());
        // The typed subject "Invoices" is sent with a "Mailer - " prefix.
        assertEquals("Mailer - Invoices", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        ArrayList<Uri> uris = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(2, uris.size());
        // The same two URIs are also ClipData items; Android applies an intent's URI grant flags
        // to its data and ClipData URIs.
        assertEquals(2, sent.getClipData().getItemCount());
        String[] expected = {"%PDF-a", "PNG-b"};
        for (int i = 0; i < 2; i++) {
            // Each URI must use the app's file provider, and reading it through the resolver must
            // give the cached copies in order.
            assertEquals("com.prinovia.mailer.fileprovider", uris.get(i).getAuthority());
            try (InputStream in = app.getContentResolver().openInputStream(uris.get(i))) {
                assertEquals(expected[i], new String(in.readAllBytes()));
            }
        }
    }

    @Test
    public void badRecipientOrNoAttachmentSendsNothing() {
        MainActivity activity = withTwoFiles();
        activity.recipientInput.setText("not an address");
        activity.findViewById(R.id.send_button).performClick();
        // The error is set on the field itself, and no intent is started.
        assertEquals(activity.getString(R.string.invalid_email), activity.recipientInput.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Clearing removes both attachments, so with a valid recipient the missing_attachment
        // toast shows instead.
        activity.findViewById(R.id.clear_button).performClick();
        activity.recipientInput.setText("ann@example.com");
        activity.findViewById(R.id.send_button).performClick();
        assertEquals(activity.getString(R.string.missing_attachment), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAMailAppTheErrorIsShown() {
        MainActivity activity = withTwoFiles();
        // Robolectric's resolver ignores selectors, so this app's own share filter would answer the
        // mailto: selector intent; without it nothing answers, as on a device with no mail app.
        shadowOf(app.getPackageManager()).clearIntentFilterForActivity(new ComponentName(app, MainActivity.class));
        // With checkActivities on, a failed start would throw. The activity must catch it and show
        // only the toast.
        activity.findViewById(R.id.send_button).performClick();
        assertEquals(activity.getString(R.string.error_email_app), ShadowToast.getTextOfLatestToast());
    }
}
