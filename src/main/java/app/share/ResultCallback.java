/*
 * Handles results for the activity, with kind choosing the path. Kind 2 takes a scanner activity
 * result and copies its PDF into a cache file that becomes an attachment. Any other kind takes a
 * list of picked URIs and adds each one as an attachment. Both paths end by refreshing the
 * attachment list, and onError shows a failure toast. invoke starts the scan
 * launcher from an IntentSender.
 */
package app.share;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function1;

import tasks.ActivityResultHandler;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import result.ActivityLauncher;
import result.ActivityResult;
import result.ActivityResultListener;
import result.IntentSenderRequest;

import scanner.ScanResult;
import scanner.ScannedPdf;

import com.prinovia.mailer.MainActivity;
import com.prinovia.mailer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ResultCallback implements Function1, ActivityResultHandler, ActivityResultListener {
    public final int kind;
    public final MainActivity activity;

    public ResultCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public void onResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 2: {
                final ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // Any code other than RESULT_OK, or a missing intent, scan result or
                // PDF, returns without changing the attachments or refreshing.
                if (result.resultCode == Activity.RESULT_OK) {
                    Intent data = result.data;
                    final ScanResult scanningResult = data == null ? null : (ScanResult) data.getParcelableExtra("extra_scanning_result");
                    if (scanningResult != null) {
                        ScannedPdf printResult = scanningResult.pdf;
                        if (printResult != null) {
                            final Uri uri = printResult.uri;
                            Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                            final String prefix = (String) mainActivity.filePrefix.getValue();
                            // Locale.US keeps the timestamp in ASCII digits whatever the device
                            // locale is. The name reads prefix, an underscore, the yyyyMMdd_HHmmss
                            // time, then ".pdf".
                            String value = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                            Intrinsics.checkNotNullExpressionValue(value, "format(...)");
                            final File file = mainActivity.createCacheFile(prefix + "_" + value + ".pdf");
                            try {
                                InputStream input = mainActivity.getContentResolver().openInputStream(uri);
                                try {
                                    // openInputStream may return null, so that case is turned into
                                    // an exception, and the catch below then deletes the file.
                                    if (input == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    FileOutputStream output = new FileOutputStream(file);
                                    try {
                                        // Each stream goes through closeFinally on both the
                                        // failure and the success path, output before input.
                                        ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(output, th);
                                        throw th;
                                    }
                                    CloseableKt.closeFinally(output, null);
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(input, th2);
                                    throw th2;
                                }
                                CloseableKt.closeFinally(input, null);
                                // The attachment is added only after both streams have closed
                                // without error.
                                mainActivity.attachments.add(new Attachment(file, "application/pdf"));
                            } catch (Exception e) {
                                // On any Exception the partly written file is deleted and a toast
                                // is shown, and the list is still refreshed below.
                                file.delete();
                                mainActivity.showToast(R.string.scan_copy_failed);
                            }
                            mainActivity.refreshAttachmentList();
                        }
                    }
                }
                return;
            }
            default: {
                // For kinds other than 2, obj is cast to a list of Uri; an empty list adds nothing
                // but still triggers a refresh.
                List<Uri> uris = (List<Uri>) obj;
                Intrinsics.checkNotNullParameter(uris, "uris");
                for (Uri uri : uris) {
                    mainActivity.addAttachment(uri);
                }
                mainActivity.refreshAttachmentList();
                return;
            }
        }
    }

    @Override
    public void onError(Exception e) {
        this.activity.showToast(R.string.pick_files_failed);
    }

    @Override
    public Object invoke(Object obj) {
        final IntentSender intentSender = (IntentSender) obj;
        // Wraps the sender in an IntentSenderRequest with no fill-in intent and zero flags, then
        // launches it on scanLauncher.
        ActivityLauncher activityResultLauncher = this.activity.scanLauncher;
        Intrinsics.checkNotNull(intentSender);
        activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
        return Unit.INSTANCE;
    }
}
