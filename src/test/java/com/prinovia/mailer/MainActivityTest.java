/*
 * Checks MainActivity against files served by the SharedFiles test provider. setUp clears and
 * registers that provider; each test adds named files, shares them with share(), starts the
 * activity with start(), and checks the list that rows() reads back from the screen, the copied
 * files and toasts. The static helpers are reused by AppLauncher, PickScanTest and SendTest. In
 * the expected rows, shared names appear with a "Mailer_" prefix after a "PDF" or "Image" type
 * label.
 */
package com.prinovia.mailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import e.F_2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // The provider's maps are static, so without this reset files added by an earlier test
        // would still resolve.
        SharedFiles.install();
    }

    /**
     * setup() drives create, start and resume, so views and saved fields are ready on return. A
     * null intent leaves Robolectric's default launch intent in place.
     */
    static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * URIs go in the order given and duplicates are kept, which the name-clash test relies on.
     */
    static Intent share(Uri... uris) {
        return new Intent(Intent.ACTION_SEND_MULTIPLE)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(uris)));
    }

    /**
     * Each row must hold file_type and file_name text views. The result joins them with one space,
     * such as "PDF Mailer_doc.pdf".
     */
    static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = activity.findViewById(R.id.attachment_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.file_type)).getText() + " "
                    + ((TextView) row.findViewById(R.id.file_name)).getText());
        }
        return rows;
    }

    static String read(File file) throws Exception {
        // Decodes with the default charset; the test contents are plain ASCII.
        return new String(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void startShowsSavedFieldsInstallsToolbarAndDropsOldCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no saved settings, the subject shows the default_subject string and the recipient
        // is empty.
        MainActivity fresh = start(null);
        assertEquals(context.getString(R.string.default_subject), fresh.subjectInput.getText().toString());
        assertEquals("", fresh.recipientInput.getText().toString());

        // commit() writes at once, so the next start already sees these values under the
        // "settings" file.
        context.getSharedPreferences("settings", 0).edit()
                .putString("recipient", "ann@example.com").putString("subject", "Invoices").commit();
        File folder = new File(context.getCacheDir(), "attachments");
        File old = new File(folder, "old.pdf");
        File recent = new File(folder, "recent.pdf");
        // Files.write does not create folders, so this relies on the first start having made the
        // attachments folder.
        Files.write(old.toPath(), new byte[1]);
        Files.write(recent.toPath(), new byte[1]);
        // Dated 25 hours back. The next start must delete it but keep the file just written, so
        // the age cut-off falls between the two.
        old.setLastModified(System.currentTimeMillis() - 25 * 3600 * 1000L);

        MainActivity activity = start(null);
        assertEquals("ann@example.com", activity.recipientInput.getText().toString());
        assertEquals("Invoices", activity.subjectInput.getText().toString());
        F_2 bar = (F_2) activity.l().t;
        // The layout's toolbar view must be the one held here, and setup must leave an action bar
        // installed.
        assertSame(activity.findViewById(R.id.toolbar), bar.toolbar);
        assertNotNull(activity.getActionBar());
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }

    @Test
    public void sharedFilesAreCopiedAndListedAndANewShareAppends() throws Exception {
        Uri pdf = SharedFiles.add("doc.pdf", "application/pdf", "%PDF-1");
        Uri png = SharedFiles.add("pic.png", "image/png", "PNG");
        MainActivity activity = start(share(pdf, png));
        // The rows keep the share order, and the first copy holds the source bytes.
        assertEquals(Arrays.asList("PDF Mailer_doc.pdf", "Image Mailer_pic.png"), rows(activity));
        assertEquals("%PDF-1", read(activity.attachments.get(0).file));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_text).getVisibility());

        // A file: URI with an upper-case .JPG. Its row name is expected to be a timestamp (eight
        // digits, an underscore, six digits) with a lower-case .jpg, and its type image/jpeg.
        File plain = File.createTempFile("photo", ".JPG");
        Files.write(plain.toPath(), "JPEG".getBytes());
        // A later share appends to the list, so there are three rows, not one.
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(plain)));
        List<String> rows = rows(activity);
        assertEquals(3, rows.size());
        assertTrue(rows.get(2), rows.get(2).matches("Image Mailer_\\d{8}_\\d{6}\\.jpg"));
        assertEquals("image/jpeg", activity.attachments.get(2).mimeType);
    }

    @Test
    public void rejectedOrUnreadableSharesLeaveNoFileAndClashesAreNumbered() {
        Uri text = SharedFiles.add("notes.txt", "text/plain", "x");
        // text/plain is refused with the unsupported_type toast.
        MainActivity activity = start(share(text));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unsupported_type), ShadowToast.getTextOfLatestToast());

        // The provider does not know this name, so it has no type and opening it throws
        // FileNotFoundException. The copy_failed toast must show, with no row and no file left in
        // the attachments folder.
        activity.onNewIntent(share(Uri.parse("content://shared.test/gone.pdf")));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.copy_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(rows(activity).isEmpty());
        assertEquals(0, new File(activity.getCacheDir(), "attachments").list().length);

        Uri pdf = SharedFiles.add("doc.pdf", "application/pdf", "%PDF");
        // The same source three times gets numbered names: doc, doc_1, doc_2.
        activity.onNewIntent(share(pdf, pdf, pdf));
        assertEquals(Arrays.asList("PDF Mailer_doc.pdf", "PDF Mailer_doc_1.pdf", "PDF Mailer_doc_2.pdf"), rows(activity));
    }

    @Test
    public void removeDeletesOneRowAndClearDeletesAll() {
        MainActivity activity = start(share(SharedFiles.add("a.pdf", "application/pdf", "a"),
                SharedFiles.add("b.png", "image/png", "b"), SharedFiles.add("c.png", "image/png", "c")));
        File first = activity.attachments.get(0).file;
        ViewGroup list = activity.findViewById(R.id.attachment_list);
        // Removing the first row must delete its cached copy and leave the other two rows in
        // order.
        list.getChildAt(0).findViewById(R.id.remove_button).performClick();
        assertFalse(first.exists());
        assertEquals(Arrays.asList("Image Mailer_b.png", "Image Mailer_c.png"), rows(activity));

        File second = activity.attachments.get(0).file;
        // Clear must delete every copy, show empty_text and hide the clear button.
        activity.findViewById(R.id.clear_button).performClick();
        assertFalse(second.exists());
        assertTrue(rows(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clear_button).getVisibility());
    }

    @Test
    public void pauseSavesTheFieldsForTheNextStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().recipientInput.setText("  bob@example.com ");
        controller.get().subjectInput.setText("Receipts ");
        // Pausing alone must save both fields, with no stop or destroy.
        controller.pause();
        MainActivity next = start(null);
        assertEquals("bob@example.com", next.recipientInput.getText().toString());
        assertEquals("Receipts ", next.subjectInput.getText().toString());
    }

    @Test
    public void recreationKeepsTheAttachmentsThatStillExist() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                share(SharedFiles.add("a.pdf", "application/pdf", "a"), SharedFiles.add("b.png", "image/png", "b"),
                        SharedFiles.add("c.pdf", "application/pdf", "c"))).setup();
        // The second copy is deleted before recreate(). The new activity must restore the list and
        // drop rows whose file is gone, keeping a and c in order.
        controller.get().attachments.get(1).file.delete();
        controller.recreate();
        assertEquals(Arrays.asList("PDF Mailer_a.pdf", "PDF Mailer_c.pdf"), rows(controller.get()));
    }
}
