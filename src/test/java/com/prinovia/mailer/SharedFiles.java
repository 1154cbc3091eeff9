/*
 * Plays a sharing app's content provider for the tests, registered under the authority
 * "shared.test". Its maps are static and shared by every test; install() clears them, and add()
 * fills them and returns the content URI to share. Every lookup uses the URI's last path segment,
 * so an unknown name gives a null type, an empty cursor and a FileNotFoundException. The three
 * write methods change nothing.
 */
package com.prinovia.mailer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/** Test-only source app: serves named files with a type, as a sharing app's provider would. */
public class SharedFiles extends ContentProvider {
    /**
     * Keyed by file name; adding a name again replaces its type and bytes.
     */
    static final Map<String, String> TYPES = new HashMap<>();
    static final Map<String, byte[]> BYTES = new HashMap<>();

    static void install() {
        TYPES.clear();
        BYTES.clear();
        Robolectric.setupContentProvider(SharedFiles.class, "shared.test");
    }

    static Uri add(String name, String type, String text) {
        TYPES.put(name, type);
        BYTES.put(name, text.getBytes());
        return Uri.parse("content://shared.test/" + name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return TYPES.get(uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // One column whose name is the value of OpenableColumns.DISPLAY_NAME; an unknown name
        // gives zero rows.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
        if (BYTES.containsKey(uri.getLastPathSegment())) {
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Each open writes the bytes to a new temporary file and opens it read-only, whatever mode
        // is asked for.
        byte[] bytes = BYTES.get(uri.getLastPathSegment());
        if (bytes == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            File file = File.createTempFile("shared", null);
            Files.write(file.toPath(), bytes);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (java.io.IOException e) {
            // The IOException is rewrapped because openFile may only throw FileNotFoundException.
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
