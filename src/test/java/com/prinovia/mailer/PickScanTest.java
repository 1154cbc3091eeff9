/*
 * Checks the two ways other than sharing that files enter MainActivity: the pick button's document
 * picker and the scan button's Play services scanner. setUp registers SharedFiles and gives the
 * ActivityManager a total memory for every test. Results are fed back through ShadowActivity, and
 * rows are read with MainActivityTest.rows. Only the first scan test registers a Play services
 * package and scanner activity; the last test runs without them.
 */
package com.prinovia.mailer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import scanner.ScanResult;
import scanner.ScannedPdf;

@RunWith(RobolectricTestRunner.class)
public class PickScanTest {
    /**
     * The action that the fake scanner activity's filter answers to in the first scan test.
     */
    static final String SCAN = "com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT";

    @Before
    public void setUp() {
        SharedFiles.install();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB, that is 4,294,967,296 bytes of total memory.
        memory.totalMem = 4L << 30;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    @Test
    public void pickedFilesBecomeRowsAndACancelledPickChangesNothing() {
        MainActivity activity = MainActivityTest.start(null);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.pick_button).performClick();
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        // The picker asks for PDFs and any image type in one request.
        assertArrayEquals(new String[] {"application/pdf", "image/*"}, request.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));

        Intent picked = new Intent();
        // A multi-file pick comes back as ClipData items, not as the intent's data URI, so the
        // result carries both files this way.
        picked.setClipData(ClipData.newRawUri("", SharedFiles.add("a.pdf", "application/pdf", "a")));
        picked.getClipData().addItem(new ClipData.Item(SharedFiles.add("b.jpg", "image/jpeg", "b")));
        shadow.receiveResult(request, Activity.RESULT_OK, picked);
        assertEquals(Arrays.asList("PDF Mailer_a.pdf", "Image Mailer_b.jpg"), MainActivityTest.rows(activity));

        activity.findViewById(R.id.pick_button).performClick();
        // A cancelled result with null data must leave the two rows as they are.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, MainActivityTest.rows(activity).size());
    }

    @Test
    public void scanWithPlayServicesListsTheScannedPdf() throws Exception {
        // A Play services package plus an activity that answers the scan action. CATEGORY_DEFAULT
        // is added because implicit activity intents only resolve to filters that carry it.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 240000000;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        ComponentName scanner = new ComponentName("com.google.android.gms", "com.google.android.gms.Scanner");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(scanner);
        IntentFilter filter = new IntentFilter(SCAN);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(scanner, filter);

        MainActivity activity = MainActivityTest.start(null);
        activity.findViewById(R.id.scan_button).performClick();
        // The launch runs from queued main-thread work, so the looper is idled before the
        // IntentSender request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(activity.scanLauncher.requestCode, request.requestCode);

        Uri pdf = SharedFiles.add("scan.pdf", "application/pdf", "%PDF-scan");
        // The scan result comes back under "extra_scanning_result" with one scanned PDF, on the
        // request code the scan launcher used.
        Intent data = new Intent().putExtra("extra_scanning_result", new ScanResult(new ScannedPdf(pdf)));
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, data);
        List<String> rows = MainActivityTest.rows(activity);
        assertEquals(1, rows.size());
        // The scanned file gets a timestamp name with .pdf, and its bytes are copied.
        assertTrue(rows.get(0), rows.get(0).matches("PDF Mailer_\\d{8}_\\d{6}\\.pdf"));
        assertEquals("%PDF-scan", MainActivityTest.read(activity.attachments.get(0).file));
    }

    @Test
    public void scanWithoutPlayServicesShowsTheFailureAndLaunchesNothing() {
        // With no Play services package registered, the click must end in the pick_files_failed
        // toast and start no IntentSender.
        MainActivity activity = MainActivityTest.start(null);
        activity.findViewById(R.id.scan_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.pick_files_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }
}
