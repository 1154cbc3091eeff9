/*
 * Handles MainActivity's button clicks and picks the behavior by actionId. Action 0 checks device
 * RAM, the installed com.google.android.gms version and whether its scan activity resolves. If all
 * three pass, it builds a PendingIntent for GmsDocumentScanningDelegateActivity, and it registers
 * two ResultCallback listeners on the taskCompletionSource that results. Action 1 opens the
 * file picker. Action 2 validates the recipient, requires at least one attachment, turns
 * each attachment file into a content URI and tries three email targets in turn. Any other id
 * deletes every attachment file, clears the attachments list that action 2 reads, and calls
 * refreshAttachmentList.
 */
package app.share;

import A1.p_2;

import F.o_2;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import K0.K5;
import K0.L5;
import K0.M5;
import K0.s0_2;
import K0.t6;
import K0.u6;

import O0.j_2;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;
import com.prinovia.mailer.MainActivity;
import com.prinovia.mailer.R;

import kotlin.jvm.internal.Intrinsics;

import widget.EditTextField;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MainActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 are handled explicitly, and every other value
     * takes the default branch that clears the attachments.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainActionListener(MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String sendType = "image/*";
        MainActivity mainActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // scanner.getValue() must yield a D1.b_2, otherwise the cast throws
                // ClassCastException before any check runs.
                D1.b_2 documentScannerImpl = (D1.b_2) mainActivity.scanner.getValue();
                documentScannerImpl.getClass();
                // Both clocks are read once, before any check, so every outcome passed to
                // documentScannerImpl.b carries the same start times.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long currentTimeMillis = System.currentTimeMillis();
                Context applicationContext = mainActivity.getApplicationContext();
                M5 scanEventBuilder = new M5();
                t6 clientInfoBuilder = new t6();
                clientInfoBuilder.h = documentScannerImpl.c;
                scanEventBuilder.j = new u6(clientInfoBuilder);
                F.b_2 scanEventWrapper = new F.b_2(scanEventBuilder);
                L5 scanUiEvent = L5.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE;
                // This call to documentScannerImpl.d.a happens before any check, so it runs even
                // when a check below fails.
                documentScannerImpl.d.a(scanEventWrapper, scanUiEvent);
                // Stays null while every check passes; the first failing check assigns it an
                // instance given an error through e, and each later stage runs only while it is
                // still null, so the first failure wins.
                j_2 taskCompletionSource = null;
                ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
                // If the activity service is unavailable, the RAM check is skipped entirely and
                // the scan may still proceed.
                if (activityManager != null) {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(memoryInfo);
                    float f = memoryInfo.totalMem / 1024.0f;
                    // totalMem is in bytes and is divided by 1024 three times to get GB:
                    // 2147483648 bytes gives 2.0 and passes, while 1073741824 gives 1.0 and fails
                    // the 1.7 threshold below.
                    float f2 = (f / 1024.0f) / 1024.0f;
                    StringBuilder sb = new StringBuilder(String.valueOf(f2).length() + 17);
                    sb.append("total RAM (GB) = ");
                    sb.append(f2);
                    String sb2 = sb.toString();
                    if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                        Log.d("GmsDocumentScannerImpl", sb2);
                    }
                    if (f2 < 1.7f) {
                        documentScannerImpl.b(K5.LOW_MEMORY, elapsedRealtime, currentTimeMillis);
                        StringBuilder sb3 = new StringBuilder(String.valueOf(1.7f).length() + 65);
                        sb3.append("Device RAM is below the minimal requirement for this feature: ");
                        sb3.append(1.7f);
                        sb3.append(" GB");
                        w1.a_2 scanError = new w1.a_2(sb3.toString());
                        j_2 taskCompletionSource2 = new j_2();
                        taskCompletionSource2.e(scanError);
                        taskCompletionSource = taskCompletionSource2;
                    }
                }
                if (taskCompletionSource == null) {
                    // Once the static D1.b_2.f_2 is set at the end of this block, later clicks
                    // skip the feature request and go straight to the version check.
                    if (!D1.b_2.f_2) {
                        t0.c_2 apiSpec = A1.h_2.a;
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new p_2(documentScannerImpl.b));
                        if (arrayList.isEmpty()) {
                            throw new IllegalArgumentException("APIs must not be empty.");
                        }
                        B0.h_2 apiClient = new B0.h_2(applicationContext, B0.h_2.i, u0.b_2.a, u0.e_2.b);
                        B0.b_2 featureComparator = B0.b_2.a;
                        // A TreeSet ordered by featureComparator merges the features from every
                        // entry and drops any that the comparator reports as equal.
                        TreeSet treeSet = new TreeSet(featureComparator);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Collections.addAll(treeSet, ((u0.j_2) it.next()).a());
                        }
                        B0.a_2 featureRequest = new B0.a_2(new ArrayList(treeSet), true, null, null);
                        j_2 apiAvailabilityTask;
                        // With no features to request, apiAvailabilityTask is filled locally
                        // through f instead of issuing apiClient.b.
                        if (featureRequest.f.isEmpty()) {
                            A0.c_2 apiResult = new A0.c_2(0, false);
                            apiAvailabilityTask = new j_2();
                            apiAvailabilityTask.f(apiResult);
                        } else {
                            U0.e_2 apiRequestBuilder = new U0.e_2();
                            apiRequestBuilder.e = new t0.c_2[]{H0.d_2.c};
                            apiRequestBuilder.c = true;
                            apiRequestBuilder.b = 27304;
                            apiRequestBuilder.d = new A.g(apiClient, featureRequest);
                            apiAvailabilityTask = apiClient.b(0, apiRequestBuilder.a());
                        }
                        A1.d_2 taskListener = new A1.d_2();
                        apiAvailabilityTask.getClass();
                        o_2 taskSources = O0.f.a;
                        apiAvailabilityTask.b.d(new O0.g(taskSources, taskListener));
                        apiAvailabilityTask.h();
                        // The flag is set only after the request is dispatched, so an exception
                        // above leaves it false and the next click retries.
                        D1.b_2.f_2 = true;
                    }
                    t0.e_2.b.getClass();
                    AtomicBoolean apiAvailability = t0.f.a;
                    int i = 0;
                    try {
                        // A missing com.google.android.gms package leaves i at 0, which fails the
                        // version check below and yields the too-old error.
                        i = applicationContext.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
                    } catch (PackageManager.NameNotFoundException unused) {
                        Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
                    }
                    StringBuilder sb4 = new StringBuilder(String.valueOf(i).length() + 11);
                    sb4.append("gmsVersion=");
                    sb4.append(i);
                    String sb5 = sb4.toString();
                    if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                        Log.d("GmsDocumentScannerImpl", sb5);
                    }
                    // Versions below 233900000 are rejected before intent resolution is attempted.
                    if (!(i >= 233900000)) {
                        documentScannerImpl.b(K5.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, elapsedRealtime, currentTimeMillis);
                        w1.a_2 scanError2 = new w1.a_2("Feature not available in the current version of the Google Play services");
                        taskCompletionSource = new j_2();
                        taskCompletionSource.e(scanError2);
                    } else {
                        PackageManager packageManager = applicationContext.getPackageManager();
                        Intent intent = new Intent();
                        Intent action = intent.setPackage("com.google.android.gms").setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT");
                        // Resolves the ACTION_SCAN_DOCUMENT action restricted to the
                        // com.google.android.gms package; with no matching activity the same
                        // too-old error is produced as for a low version.
                        boolean z = (action.resolveActivity(packageManager) != null ? 1 : 0) != 0;
                        StringBuilder sb6 = new StringBuilder(String.valueOf(z).length() + 27);
                        sb6.append("isDocScanActivityAvailable=");
                        sb6.append(z);
                        String sb7 = sb6.toString();
                        if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
                            Log.d("GmsDocumentScannerImpl", sb7);
                        }
                        if (!z) {
                            documentScannerImpl.b(K5.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, elapsedRealtime, currentTimeMillis);
                            w1.a_2 scanError3 = new w1.a_2("Feature not available in the current version of the Google Play services");
                            taskCompletionSource = new j_2();
                            taskCompletionSource.e(scanError3);
                        }
                    }
                }
                if (taskCompletionSource == null) {
                    D1.a_2 scannerCallbackStub = new D1.a_2();
                    scannerCallbackStub.attachInterface(scannerCallbackStub, "com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerCallbacks");
                    Bundle bundle = new Bundle();
                    bundle.putBinder("bundle_binder_extra_callbacks", scannerCallbackStub);
                    C1.b_2 scannerOptions = documentScannerImpl.a;
                    // The scan request is an explicit intent to
                    // GmsDocumentScanningDelegateActivity. The options from documentScannerImpl.a
                    // fill the gallery, page limit, result format and cleanup extras, and the
                    // callback binder travels inside a Bundle extra.
                    Intent putExtra = new Intent(mainActivity, (Class<?>) GmsDocumentScanningDelegateActivity.class).putExtra("boolean_extra_request_uris_in_result_intent", true);
                    Intent putExtra2 = new Intent().putParcelableArrayListExtra("uri_array_extra_initial_image_uris", null).putExtra("int_extra_default_capture_mode", 1).putExtra("boolean_extra_flash_mode_change_allowed", true);
                    Intent scanIntent = putExtra.putExtras(putExtra2.putExtra("boolean_extra_gallery_import_allowed", scannerOptions.a).putExtra("boolean_extra_enable_gallery_import_auto_transform", true).putExtra("int_extra_page_limit_max", scannerOptions.b).putExtra("boolean_extra_page_edit_listener_enabled", false).putExtra("int_array_extra_result_formats", scannerOptions.c).putExtra("boolean_extra_enable_all_new_features_by_default", scannerOptions.d).putExtra("boolean_extra_filter_allowed", scannerOptions.e).putExtra("boolean_extra_shadow_removal_allowed", scannerOptions.f).putExtra("boolean_extra_stain_removal_allowed", scannerOptions.g).putExtra("boolean_extra_enable_compute_hash_for_gallery_image", false).putExtra("boolean_extra_enable_auto_enhancements", scannerOptions.h).putExtra("string_extra_camera_id", "")).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("bundle_binder_extra_callbacks", bundle);
                    // Only when this app's own package is com.google.android.gms is the intent
                    // rewritten by GmsDocumentScanningDelegateActivity.l and pointed directly at
                    // DocumentScanningActivity.
                    if (applicationContext.getPackageName().equals("com.google.android.gms")) {
                        scanIntent = GmsDocumentScanningDelegateActivity.l(applicationContext, scanIntent).setComponent(new ComponentName("com.google.android.gms", "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity"));
                    }
                    // Post-incrementing the static counter gives each PendingIntent its own
                    // request code, so a new scan does not match and reuse an earlier
                    // PendingIntent built from an equal intent.
                    int i2 = D1.b_2.g;
                    D1.b_2.g = i2 + 1;
                    ClipData emptyClipData = s0_2.a;
                    // Validate the mutability flags and fill in unset intent parts before creating the PendingIntent
                    if (scanIntent.getComponent() == null) {
                        // A component is required because the fill-in below copies the package
                        // name from it.
                        throw new IllegalArgumentException("Must set component on Intent.");
                    }
                    if (s0_2.a(0, 1)) {
                        if (s0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                            throw new IllegalArgumentException("Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.");
                        }
                    } else if (!s0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                        throw new IllegalArgumentException("Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.");
                    }
                    // The checks read scanIntent but the fill-ins go to this copy, so scanIntent itself is
                    // left unchanged.
                    Intent pendingIntentBase = new Intent(scanIntent);
                    if (!s0_2.a(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE)) {
                        if (pendingIntentBase.getPackage() == null) {
                            pendingIntentBase.setPackage(pendingIntentBase.getComponent().getPackageName());
                        }
                        // Each fill-in touches only a part that is still null, so values already
                        // set on the intent are kept.
                        if (!s0_2.a(0, 3) && pendingIntentBase.getAction() == null) {
                            pendingIntentBase.setAction("");
                        }
                        if (!s0_2.a(0, 9) && pendingIntentBase.getCategories() == null) {
                            pendingIntentBase.addCategory("");
                        }
                        if (!s0_2.a(0, 5) && pendingIntentBase.getData() == null) {
                            pendingIntentBase.setDataAndType(Uri.EMPTY, "*/*");
                        }
                        if (!s0_2.a(0, 17) && pendingIntentBase.getClipData() == null) {
                            pendingIntentBase.setClipData(s0_2.a);
                        }
                    }
                    // A null result from getActivity is turned into a Failed to create
                    // IntentSender error rather than an exception.
                    PendingIntent activity = PendingIntent.getActivity(mainActivity, i2, pendingIntentBase, PendingIntent.FLAG_IMMUTABLE);
                    if (activity == null) {
                        documentScannerImpl.b(K5.UNKNOWN_ERROR, elapsedRealtime, currentTimeMillis);
                        w1.a_2 scanError4 = new w1.a_2("Failed to create IntentSender");
                        taskCompletionSource = new j_2();
                        taskCompletionSource.e(scanError4);
                    } else {
                        IntentSender intentSender = activity.getIntentSender();
                        taskCompletionSource = new j_2();
                        taskCompletionSource.f(intentSender);
                    }
                }
                // The adapter-wrapped ResultCallback with mode 0 and a plain ResultCallback with
                // mode 1 are both registered on whichever taskCompletionSource the steps above
                // produced, holding either the IntentSender or the error passed to it.
                ResultCallback resultCallback = new ResultCallback(mainActivity, 0);
                CommitCallbackAdapter commitCallbackAdapter = new CommitCallbackAdapter(resultCallback);
                o_2 taskSources2 = O0.f.a;
                taskCompletionSource.a(taskSources2, commitCallbackAdapter);
                taskCompletionSource.b.d(new O0.g(taskSources2, new ResultCallback(mainActivity, 1)));
                taskCompletionSource.h();
                return;
            case 1:
                // Opens the file picker with PDF and any image type as the accepted MIME
                // types.
                mainActivity.pickFilesLauncher.launch(new String[]{"application/pdf", "image/*"});
                return;
            case 2:
                EditTextField editTextField = mainActivity.recipientInput;
                String str2 = null;
                if (editTextField == null) {
                    // If it returns, throw null raises NullPointerException, so a null
                    // recipientInput always ends the click.
                    Intrinsics.throwUninitializedPropertyAccessException("recipientInput");
                    throw null;
                }
                Editable text = editTextField.getText();
                String obj;
                // Null text maps to the empty string, which does not match the email pattern, so
                // an empty field shows the invalid_email error.
                String recipient = (text == null || (obj = text.toString()) == null) ? null : StringsKt.trim(obj).toString();
                String str3 = recipient != null ? recipient : "";
                // On a failed match the error is set on the field and focus moves there, and no
                // intent is sent.
                if (!Patterns.EMAIL_ADDRESS.matcher(str3).matches()) {
                    TextView textView = mainActivity.recipientInput;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recipientInput");
                        throw null;
                    }
                    textView.setError(mainActivity.getString(R.string.invalid_email));
                    EditTextField editTextField2 = mainActivity.recipientInput;
                    if (editTextField2 != null) {
                        editTextField2.requestFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recipientInput");
                        throw null;
                    }
                }
                ArrayList arrayList2 = mainActivity.attachments;
                // Checked after the recipient, so an invalid address is reported before a missing
                // attachment.
                if (arrayList2.isEmpty()) {
                    mainActivity.showToast(R.string.missing_attachment);
                    return;
                }
                EditTextField editTextField3 = mainActivity.subjectInput;
                if (editTextField3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subjectInput");
                    throw null;
                }
                Editable text2 = editTextField3.getText();
                String obj2;
                if (text2 != null && (obj2 = text2.toString()) != null) {
                    str2 = StringsKt.trim(obj2).toString();
                }
                String subject = str2 != null ? str2 : "";
                // An empty subject uses the missing_subject string unchanged. A non-empty subject
                // gets the filePrefix only when the subject does not start with the prefix, so prefix Scans
                // and subject Invoice give Scans - Invoice.
                if (subject.length() == 0) {
                    subject = mainActivity.getString(R.string.missing_subject);
                } else {
                    Lazy lazyString = mainActivity.filePrefix;
                    if (!subject.startsWith((String) lazyString.getValue())) {
                        subject = ((String) lazyString.getValue()) + " - " + subject;
                    }
                }
                Intrinsics.checkNotNull(subject);
                // collectionSize only sizes the URI list; arrayList3 gets one URI per attachment
                // in list order, so its indices match arrayList2.
                int collectionSize = CollectionsKt.collectionSizeOrDefault(arrayList2, 10);
                ArrayList arrayList3 = new ArrayList(collectionSize);
                for (Attachment attachment : (ArrayList<Attachment>) arrayList2) {
                    File file = attachment.file;
                    y.a_2 c = FileProvider.c(mainActivity, mainActivity.getPackageName() + ".fileprovider");
                    String path;
                    try {
                        // The canonical path resolves links and dot segments before roots are
                        // matched; a failure throws IllegalArgumentException and aborts the whole
                        // send.
                        path = file.getCanonicalPath();
                    } catch (IOException unused2) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    Map.Entry entry = null;
                    // Among the roots for which y.a_2.a(path, rootPath) holds, the one with the
                    // longest path wins, so a nested root beats its parent.
                    for (Map.Entry entry2 : (Set<Map.Entry>) c.b.entrySet()) {
                        String path2 = ((File) entry2.getValue()).getPath();
                        if (y.a_2.a(path, path2) && (entry == null || path2.length() > ((File) entry.getValue()).getPath().length())) {
                            entry = entry2;
                        }
                    }
                    // No matching root throws and aborts the send, so no attachment is shared at
                    // all.
                    if (entry == null) {
                        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
                    }
                    String path3 = ((File) entry.getValue()).getPath();
                    // The root prefix is cut off, plus the separator when the root has no trailing
                    // slash: root /data/files and file /data/files/scan/a.pdf leave scan/a.pdf.
                    if (path3.endsWith("/")) {
                        path = path.substring(path3.length());
                    } else {
                        path = path.substring(path3.length() + 1);
                    }
                    String str4 = Uri.encode((String) entry.getKey()) + '/' + Uri.encode(path, "/");
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme("content");
                    builder.authority(c.a);
                    builder.encodedPath(str4);
                    Uri build = builder.build();
                    Intrinsics.checkNotNullExpressionValue(build, "getUriForFile(...)");
                    arrayList3.add(build);
                }
                ArrayList arrayList4 = new ArrayList(arrayList3);
                Intent intent;
                // Exactly one URI uses SEND with that attachment's own MIME type, read from
                // arrayList2 index 0, which matches arrayList4 index 0.
                if (arrayList4.size() == 1) {
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType(((Attachment) arrayList2.get(0)).mimeType);
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) arrayList4.get(0));
                } else {
                    intent = new Intent("android.intent.action.SEND_MULTIPLE");
                    // Fall back to a generic type as soon as one attachment is not an image
                    if (!arrayList2.isEmpty()) {
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            String mimeType = ((Attachment) it2.next()).mimeType;
                            Intrinsics.checkNotNullParameter(mimeType, "<this>");
                            if (!mimeType.startsWith("image/")) {
                                sendType = "*/*";
                                break;
                            }
                        }
                    }
                    intent.setType(sendType);
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList4);
                }
                // The recipient is the validated str3, passed as a one-element array.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{str3});
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                // The body string resource is formatted with the number of attached URIs.
                intent.putExtra("android.intent.extra.TEXT", mainActivity.getString(R.string.email_body, Integer.valueOf(arrayList4.size())));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Index 0 always exists here, because an empty attachment list returned earlier.
                ClipData newRawUri = ClipData.newRawUri("", (Uri) arrayList4.get(0));
                // All URIs after the first one are added as further ClipData items
                int size = arrayList4.size() - 1;
                Iterable slice;
                // size is the URI count minus one: with a single URI the empty list is used, two URIs take
                // the last element (index 1), and more URIs copy indices 1 onward.
                if (size <= 0) {
                    slice = CollectionsKt.emptyList();
                } else if (size == 1) {
                    if (arrayList4.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    slice = CollectionsKt.listOf(arrayList4.get(arrayList4.size() - 1));
                } else {
                    ArrayList remainingUris = new ArrayList(size);
                    int listSize = arrayList4.size();
                    for (int index = 1; index < listSize; index++) {
                        remainingUris.add(arrayList4.get(index));
                    }
                    slice = remainingUris;
                }
                Iterator it3 = slice.iterator();
                while (it3.hasNext()) {
                    newRawUri.addItem(new ClipData.Item((Uri) it3.next()));
                }
                intent.setClipData(newRawUri);
                // Targets are tried in this order: the com.google.android.gm package, then any app
                // matching the SENDTO mailto: selector, then a chooser that excludes MainActivity
                // so the app cannot pick itself.
                Intent[] intentArr = new Intent[3];
                intentArr[0] = new Intent(intent).setPackage("com.google.android.gm");
                Intent intent2 = new Intent(intent);
                intent2.setSelector(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")));
                intentArr[1] = intent2;
                intentArr[2] = Intent.createChooser(intent, mainActivity.getString(R.string.choose_mail_app)).putExtra("android.intent.extra.EXCLUDE_COMPONENTS", new ComponentName[]{new ComponentName(mainActivity, (Class<?>) MainActivity.class)});
                List intentList = Arrays.asList(intentArr);
                Intrinsics.checkNotNullExpressionValue(intentList, "asList(...)");
                Iterator it4 = intentList.iterator();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    try {
                        // The first startActivity that does not throw ActivityNotFoundException
                        // ends the click; any other exception propagates.
                        mainActivity.startActivity((Intent) next);
                        return;
                    } catch (ActivityNotFoundException unused3) {
                    }
                }
                // Reached only when all three targets threw ActivityNotFoundException.
                mainActivity.showToast(R.string.error_email_app);
                return;
            default:
                // A failed delete is ignored and the entry is still removed by the clear below.
                Iterator it5 = mainActivity.attachments.iterator();
                while (it5.hasNext()) {
                    ((Attachment) it5.next()).file.delete();
                }
                mainActivity.attachments.clear();
                // Runs after the clear, so the refresh sees an empty attachments list.
                mainActivity.refreshAttachmentList();
                return;
        }
    }
}
