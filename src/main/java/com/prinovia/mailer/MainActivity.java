/*
 * Collects PDF and image files shared into the app, copies each into a cache folder and lists them
 * beside recipient and subject fields kept in preferences. Share intents reach handleIntent, which
 * passes each content URI to addAttachment. That method resolves a MIME type, keeps PDF and image
 * types, builds a name, copies the content into a file from createCacheFile and appends an
 * Attachment to the attachments list. refreshAttachmentList rebuilds the visible rows from that
 * list and is called after each batch of changes. Attachment paths and MIME types survive
 * recreation as two parallel bundle lists that onCreate pairs again by position.
 */
package com.prinovia.mailer;

import app.share.ResultCallback;
import app.share.MainActionListener;
import app.share.SettingsSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.text.StringsKt;

import K0.O4;
import K0.Y_2;

import Y.a_2;
import Y.d_2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.I_2;
import androidx.activity.p_2;
import androidx.activity.q_2;
import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.activity.t_2;
import androidx.activity.u_2;
import androidx.fragment.app.C_2;

import app.share.Attachment;
import app.share.ScannerOptionsSupplier;
import app.share.InsetsAdapter;
import app.share.DeleteClickListener;
import result.ActivityLauncher;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import e.F_2;
import e.K_2;
import e.h_2;
import e.y_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class MainActivity extends h_2 {
    public static final int DEFAULT_FLAG = 0;
    public final ActivityLauncher scanLauncher;
    public final ActivityLauncher pickFilesLauncher;
    /**
     * Read by onSaveInstanceState and refreshAttachmentList and appended to by addAttachment and
     * state restoration; entries keep arrival order.
     */
    public final ArrayList<Attachment> attachments;
    public TextInputEditText recipientInput;
    public TextInputEditText subjectInput;
    public LinearLayout attachmentList;
    public TextView emptyText;
    public MaterialButton clearButton;
    /**
     * Its getValue() result is cast to SharedPreferences wherever it is read, and that store holds the
     * recipient and subject keys.
     */
    public final Lazy preferences;
    /**
     * Its getValue() result is cast to String and used in addAttachment as a name prefix joined by an
     * underscore.
     */
    public final Lazy filePrefix;
    public final Lazy scanner;

    public MainActivity() {
        ((d_2) i.c).e("androidx:appcompat", new a_2(this));
        this.h(new e.g(this));
        this.attachments = new ArrayList<>();
        
        // This supplier and the one for filePrefix differ only in their second argument, 0 here
        // and 1 there.
        SettingsSupplier settingsSupplier = new SettingsSupplier(this, DEFAULT_FLAG);
        this.preferences = LazyKt.lazy(settingsSupplier);
        
        SettingsSupplier prefixSupplier = new SettingsSupplier(this, 1);
        this.filePrefix = LazyKt.lazy(prefixSupplier);
        
        ScannerOptionsSupplier scannerSupplier = new ScannerOptionsSupplier();
        this.scanner = LazyKt.lazy(scannerSupplier);
        
        // Built in the constructor, so both launchers exist before onCreate runs; they share
        // ResultCallback but pass it codes 2 and 3.
        this.scanLauncher = this.k(new C_2(4), new ResultCallback(this, 2));
        this.pickFilesLauncher = this.k(new C_2(1), new ResultCallback(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks up views inside it.
        this.setContentView(R.layout.activity_main);

        // Window insets handling
        View mainView = this.findViewById(R.id.root);
        View toolbarView = this.findViewById(R.id.toolbar);
        MaterialToolbar toolbar = (MaterialToolbar)toolbarView;
        
        I_2 statusBarStyle = new I_2();
        I_2 navigationBarStyle = new I_2();
        int edgeToEdgeDefault = p_2.a;
        
        View decorView = this.getWindow().getDecorView();
        
        // One adapter is chosen per SDK band, checked from highest down; on API 27, for example,
        // the first match is the 26 branch and r_2 is used.
        Y_2 windowAdapter;
        if (Build.VERSION.SDK_INT >= 30) {
            windowAdapter = new u_2();
        } else if (Build.VERSION.SDK_INT >= 29) {
            windowAdapter = new t_2();
        } else if (Build.VERSION.SDK_INT >= 28) {
            windowAdapter = new s_2();
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowAdapter = new r_2();
        } else {
            windowAdapter = new q_2();
        }
        
        Window windowRef = this.getWindow();
        // The adapter receives both style objects, the window and its decor view before a() is
        // called on the same window.
        windowAdapter.b(statusBarStyle, navigationBarStyle, windowRef, decorView, true, true);
        
        Window finalWindow = this.getWindow();
        windowAdapter.a(finalWindow);

        // Action bar setup
        y_2 actionBarDelegate = (y_2) this.l();
        // The toolbar is installed only when the delegate's o is an Activity; otherwise this block
        // is skipped, but the title colour below is still set.
        if(actionBarDelegate.o instanceof Activity) {
            actionBarDelegate.A();
            O4 actionBar = actionBarDelegate.t;
            // A K_2 bar means the theme already supplied one, so the toolbar cannot replace it and
            // startup fails here.
            if(actionBar instanceof K_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            
            // The old bar gets h() and the fields are cleared before the new F_2 is stored, so no
            // stale bar stays attached.
            actionBarDelegate.u = null;
            if(actionBar != null) {
                actionBar.h();
            }
            actionBarDelegate.t = null;
            
            Object context = actionBarDelegate.o;
            // Inside this branch o is already known to be an Activity, so the title always comes
            // from getTitle.
            CharSequence title = context instanceof Activity ? ((Activity)context).getTitle() : actionBarDelegate.v;
            F_2 actionBarImpl = new F_2(toolbar, title, actionBarDelegate.r);
            actionBarDelegate.t = actionBarImpl;
            actionBarDelegate.r.g = actionBarImpl.c;
            toolbar.setBackInvokedCallbackEnabled(true);
            actionBarDelegate.b();
        }
        toolbar.setTitleTextColor(Color.WHITE);

        // Apply window insets
        InsetsAdapter insetsAdapter = new InsetsAdapter(DEFAULT_FLAG);
        WeakHashMap viewMap = I.K_2.a;
        I.C_2.l(mainView, insetsAdapter);

        // Initialize UI components
        this.recipientInput = (TextInputEditText)this.findViewById(R.id.recipient_input);
        this.subjectInput = (TextInputEditText)this.findViewById(R.id.subject_input);
        this.attachmentList = (LinearLayout)this.findViewById(R.id.attachment_list);
        this.emptyText = (TextView)this.findViewById(R.id.empty_text);
        this.clearButton = (MaterialButton)this.findViewById(R.id.clear_button);

        // Restore saved state
        TextView recipientInputView = this.recipientInput;
        // The recipient falls back to an empty string, while the subject below falls back to null
        // so an unset value can be told apart.
        String savedRecipient = ((SharedPreferences)this.preferences.getValue()).getString("recipient", "");
        recipientInputView.setText(savedRecipient);

        TextView subjectInputView = this.subjectInput;
        String savedSubject = ((SharedPreferences)this.preferences.getValue()).getString("subject", null);
        // An unset subject or this fixed text is replaced by the resource string
        String subject = (savedSubject == null || savedSubject.equals("\u05de\u05e1\u05de\u05da \u05de-Quillbox"))
            ? this.getString(R.string.default_subject)
            : savedSubject;
        subjectInputView.setText(subject);

        // Set up click listeners
        MaterialButton scanButton = (MaterialButton)this.findViewById(R.id.scan_button);
        scanButton.setOnClickListener(new MainActionListener(this, 0));
        MaterialButton pickButton = (MaterialButton)this.findViewById(R.id.pick_button);
        pickButton.setOnClickListener(new MainActionListener(this, 1));
        MaterialButton sendButton = (MaterialButton)this.findViewById(R.id.send_button);
        sendButton.setOnClickListener(new MainActionListener( this, 2));
        
        MaterialButton clearButtonView = this.clearButton;
        clearButtonView.setOnClickListener(new MainActionListener( this, 3));

        // Handle state restoration
        Iterable<String> paths;
        Iterable<String> mimes;
        // A non-null bundle means the activity is being recreated, so the launch intent is not
        // handled again and its files are not copied a second time.
        if (savedInstanceState != null) {
            ArrayList<String> savedPaths = savedInstanceState.getStringArrayList("paths");
            Iterable emptyList = CollectionsKt.emptyList();
            // A missing key falls back to the shared empty list instead of null, so the pairing
            // below never receives null.
            paths = savedPaths != null ? savedPaths : emptyList;
            
            ArrayList<String> savedMimes = savedInstanceState.getStringArrayList("mimes");
            mimes = savedMimes != null ? savedMimes : emptyList;
            
            // Each element's f is read as a path and g as its MIME type, so the lists must keep
            // the order onSaveInstanceState wrote them in.
            for(Pair<String, String> pair : CollectionsKt.zip(paths, mimes)) {
                String filePath = pair.getFirst();
                String mimeType = pair.getSecond();
                File file = new File(filePath);
                // A file gone since the state was saved, for instance removed by the cleanup below
                // or by cache clearing, is dropped without notice.
                if(file.exists()) {
                    List<Attachment> list = this.attachments;
                    Attachment attachment = new Attachment(file, mimeType);
                    list.add(attachment);
                }
            }
        } else {
            // Clear old attachments
            long twentyFourHoursAgo = System.currentTimeMillis() - 86400000L;
            File attachmentsDir = this.getCacheDir();
            File folder = new File(attachmentsDir, "attachments");
            folder.mkdirs();
            File[] files = folder.listFiles();
            
            // listFiles returns null when the folder cannot be listed, and then nothing is
            // deleted.
            if(files != null) {
                ArrayList<File> oldFiles = new ArrayList<>();
                File[] candidates = files;
                int count = files.length;
                
                for(int index = 0; index < count; ++index) {
                    File file = candidates[index];
                    if(file.lastModified() < twentyFourHoursAgo) {
                        oldFiles.add(file);
                    }
                }
                
                for(File oldFile : oldFiles) {
                    oldFile.delete();
                }
            }
            // Only a fresh start reads the launching intent, after the cleanup has run.
            this.handleIntent(this.getIntent());
        }

        // Runs on both paths, so restored or newly shared attachments show at once.
        this.refreshAttachmentList();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A share into the running activity appends to the current list rather than replacing it.
        this.handleIntent(intent);
        this.refreshAttachmentList();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saving on every pause keeps the fields if the process is later killed; apply() writes
        // the edit asynchronously.
        SharedPreferences.Editor editor = ((SharedPreferences)this.preferences.getValue()).edit();
        String recipient = null;
        
        TextInputEditText recipientField = this.recipientInput;
        Editable recipientText = recipientField.getText();
        if (recipientText != null) {
            String recipientStr = recipientText.toString();
            if (recipientStr != null) {
                // Only the recipient is trimmed before saving; the subject below is
                // stored as typed.
                recipient = StringsKt.trim(recipientStr).toString();
            }
        }
        // A null Editable or string becomes an empty string, so the key is always written.
        if (recipient == null) {
            recipient = "";
        }
        
        editor = editor.putString("recipient", recipient);
        String subject = null;
        
        TextInputEditText subjectField = this.subjectInput;
        Editable subjectText = subjectField.getText();
        if (subjectText != null) {
            subject = subjectText.toString();
        }
        if (subject == null) {
            subject = "";
        }
        
        editor.putString("subject", subject).apply();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        List<Attachment> attachmentList = this.attachments;
        // The path list is sized from collectionSizeOrDefault on the attachments; the MIME list below uses size()
        // directly.
        ArrayList<String> paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentList, 10));
        
        for(Attachment attachment : attachmentList) {
            paths.add(attachment.file.getAbsolutePath());
        }
        
        // Index i of paths matches index i of mimes; onCreate relies on that pairing.
        outState.putStringArrayList("paths", new ArrayList(paths));
        ArrayList<String> mimes = new ArrayList(attachmentList.size());
        
        for(Attachment attachment : attachmentList) {
            mimes.add(attachment.mimeType);
        }
        
        outState.putStringArrayList("mimes", new ArrayList(mimes));
    }

    /**
     * A null intent, a null action or any action other than the two share actions leaves the list
     * unchanged.
     */
    public final void handleIntent(Intent intent) {
        if(intent == null) {
            return;
        } else {
            String action = intent.getAction();
            if(action != null) {
                // The hash selects a case, and equals then confirms the action, since different
                // strings can share a hash.
                switch(action.hashCode()) {
                    case -1173264947:
                        if(action.equals("android.intent.action.SEND")) {
                            Uri uri = null;
                            // From API 34 the stream is read through E.b_2.c; older versions use
                            // getParcelableExtra. A non-Uri value is ignored.
                            if(Build.VERSION.SDK_INT >= 34) {
                                Object streamData = E.b_2.c(intent);
                                if(streamData instanceof Uri) {
                                    uri = (Uri)streamData;
                                }
                            } else {
                                Object streamExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                                if(streamExtra instanceof Uri) {
                                    uri = (Uri)streamExtra;
                                }
                            }
                            if(uri != null) {
                                this.addAttachment(uri);
                            }
                        }
                        break;
                        
                    case -58484670:
                        if(action.equals("android.intent.action.SEND_MULTIPLE")) {
                            Iterable uris = null;
                            if(Build.VERSION.SDK_INT >= 34) {
                                Iterable streamData = E.b_2.b(intent);
                                if(streamData != null) {
                                    uris = streamData;
                                }
                            } else {
                                ArrayList<Uri> streamExtra = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                                if(streamExtra != null) {
                                    uris = streamExtra;
                                }
                            }
                            
                            if(uris != null) {
                                // URIs are handled one after another in their given order;
                                // addAttachment reports its own copy failures by toast.
                                for(Uri u : (Iterable<Uri>) uris) {
                                    this.addAttachment(u);
                                }
                            }
                        }
                }
            }
        }
    }

    public final void addAttachment(Uri uri) {
        // The resolver's type wins; only when it is null is a type inferred from the last path
        // segment.
        String mimeType = this.getContentResolver().getType(uri);
        if(mimeType == null) {
            String lastPathSegment = uri.getLastPathSegment();
            String path = lastPathSegment != null ? lastPathSegment : "";
            String extension = StringsKt.substringAfterLast(path, '.', "");
            Locale locale = Locale.ROOT;
            // Locale.ROOT makes the lowercase form independent of device language, so "PDF"
            // matches "pdf" everywhere.
            String lowerCaseExtension = extension.toLowerCase(locale);
            
            switch(lowerCaseExtension) {
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "jpg":
                    mimeType = "image/jpeg";
                    break;
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                // Anything unrecognised becomes application/octet-stream, which the filter below
                // then rejects.
                default:
                    mimeType = "application/octet-stream";
            }
        }

        // Only application/pdf and every image/ type pass; image/gif, for example, is accepted but
        // named with .jpg below if no display name is found.
        if(mimeType.equals("application/pdf") || mimeType.startsWith("image/")) {
            // Any failure while reading the display name leaves it unset
            String displayName = null;
            try {
                // Only the display name column is requested; an empty cursor leaves displayName
                // null.
                Cursor cursor = this.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                if(cursor != null) {
                    Throwable cursorFailure = null;
                    try {
                        if(cursor.moveToFirst()) {
                            displayName = cursor.getString(0);
                        }
                    } catch(Throwable e) {
                        cursorFailure = e;
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, cursorFailure);
                    }
                }
            } catch(Exception exception) {
                displayName = null;
            }

            String fileName = displayName;
            if(displayName == null) {
                // Locale.US keeps the yyyyMMdd_HHmmss pattern independent of device locale; the
                // name is that stamp, a dot and pdf, png or jpg.
                String dateTime = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)).format(new Date());
                String extension = !mimeType.equals("application/pdf") 
                    ? (mimeType.equals("image/png") ? "png" : "jpg") 
                    : "pdf";
                fileName = (new StringBuilder()).append(dateTime).append(".").append(extension).toString();
            }

            Lazy filePrefix = this.filePrefix;
            // With prefix P and name doc.pdf, when the name does not start with P the result is P_doc.pdf;
            // when it does, the name is kept.
            String finalFileName = (!fileName.startsWith((String) filePrefix.getValue())) 
                ? (new StringBuilder()).append((String) filePrefix.getValue()).append("_").append(fileName).toString() 
                : fileName;
            
            // The name is reserved before the stream opens; deleting a file never written just
            // returns false.
            File cacheFile = this.createCacheFile(finalFileName);
            InputStream inputStream;
            try {
                inputStream = this.getContentResolver().openInputStream(uri);
            }
            catch (Exception e) {
                cacheFile.delete();
                this.showToast(R.string.copy_failed);
                return;
            }

            // Copies the shared content into the cache file; a failure removes the file
            try {
                Throwable inputFailure = null;
                try {
                    // A null stream is turned into an exception so it takes the same
                    // delete-and-toast path as a failed copy.
                    if (inputStream == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                    Throwable outputFailure = null;

                    try {
                        // The output and input are each handed to CloseableKt.closeFinally in finally blocks along
                        // with any failure, and this runs on both success and failure.
                        ByteStreamsKt.copyTo(inputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    }
                    catch (Throwable e) {
                        outputFailure = e;
                        throw e;
                    }
                    finally {
                        CloseableKt.closeFinally(fileOutputStream, outputFailure);
                    }
                }
                catch (Throwable e) {
                    inputFailure = e;
                    throw e;
                }
                finally {
                    CloseableKt.closeFinally(inputStream, inputFailure);
                }

                // The attachment is added only after the copy finishes, so a partly written file
                // never enters the list.
                this.attachments.add(new Attachment(cacheFile, mimeType));
            }
            catch (Exception e) {
                cacheFile.delete();
                this.showToast(R.string.copy_failed);
            }
        
        } else {
            // Rejected types show their own message, different from the copy-failure toast.
            this.showToast(R.string.unsupported_type);
        }
    }

    /**
     * Every row is removed and rebuilt from attachments, so the view always mirrors the list after
     * each call.
     */
    public final void refreshAttachmentList() {
        LinearLayout attachmentListView = this.attachmentList;
        attachmentListView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        Iterator<Attachment> iterator = this.attachments.iterator();
        
        while(iterator.hasNext()) {
            Attachment attachment = iterator.next();
            LinearLayout parent = this.attachmentList;
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params; it is added explicitly at the end of the loop.
            View itemView = inflater.inflate(R.layout.item_attachment, (ViewGroup)parent, false);
            
            TextView typeView = (TextView)itemView.findViewById(R.id.file_type);
            // A PDF gets one label and every other accepted type, images here, gets the other.
            int stringResId = ("application/pdf".equals(attachment.mimeType) ? R.string.label_pdf : R.string.label_image);
            typeView.setText(stringResId);
            
            TextView fileNameView = (TextView)itemView.findViewById(R.id.file_name);
            String fileName = attachment.file.getName();
            fileNameView.setText(fileName);
            
            MaterialButton removeButton = (MaterialButton)itemView.findViewById(R.id.remove_button);
            // The listener receives both the attachment and this activity.
            removeButton.setOnClickListener(new DeleteClickListener(attachment, this));
            
            LinearLayout targetLayout = this.attachmentList;
            targetLayout.addView(itemView);
        }
        
        int visibility;
        TextView emptyTextView = this.emptyText;
        // The empty text shows only with no attachments, and the clear button does the opposite.
        visibility = this.attachments.isEmpty() ? View.VISIBLE : View.GONE;
        emptyTextView.setVisibility(visibility);
        
        MaterialButton clearButtonView = this.clearButton;
        visibility = this.attachments.isEmpty() ? View.GONE : View.VISIBLE;
        clearButtonView.setVisibility(visibility);
    }

    public final void showToast(int messageResId) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
    }

    public final File createCacheFile(String fileName) {
        // Characters not allowed in file names
        String pattern = "[\\\\/:*?\"<>|\\x00-\\x1F]";
        Pattern regex = Pattern.compile(pattern);
        String sanitizedName = regex.matcher((CharSequence)fileName).replaceAll("_");

        // The name counts as blank only if every character is whitespace or a space character; an
        // empty name is blank too and becomes "file".
        boolean hasValidContent = false;
        for(int i = 0; i < sanitizedName.length(); ++i) {
            char c = sanitizedName.charAt(i);
            if(!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                hasValidContent = true;
                break;
            }
        }

        String baseName = hasValidContent ? sanitizedName : "file";
        
        File attachmentsDir = this.getCacheDir();
        File outputDir = new File(attachmentsDir, "attachments");
        // The folder is created again in case it was removed since onCreate.
        outputDir.mkdirs();
        File outputFile = new File(outputDir, baseName);

        // Appends a counter until the name is free
        int counter = 1;
        // The candidate is always rebuilt from baseName, so with nameWithoutExt "scan" and
        // extension "pdf" the tries are scan_1.pdf, then scan_2.pdf, never scan_1_2.pdf.
        while(outputFile.exists()) {
            int dotIndex = baseName.lastIndexOf('.');
            String nameWithoutExt = dotIndex == -1 ? baseName : 
                baseName.substring(0, dotIndex);
                
            String extension = StringsKt.substringAfterLast(baseName, '.', "");
            File newAttachmentsDir = new File(this.getCacheDir(), "attachments");
            newAttachmentsDir.mkdirs();
            
            String newFileName = extension.length() == 0 ? 
                (new StringBuilder()).append(nameWithoutExt).append("_").append(counter).toString() :
                (new StringBuilder()).append(nameWithoutExt).append("_").append(counter).append(".").append(extension).toString();
            
            outputFile = new File(newAttachmentsDir, newFileName);
            ++counter;
        }

        // The file is not created here; the caller writes it, so the name only counts as taken
        // once something exists at that path.
        return outputFile;
    }

}
