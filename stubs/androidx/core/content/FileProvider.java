/*
 * Stand-in for AndroidX FileProvider: serves files under the roots named in its paths XML
 * meta-data as content://<authority>/<root name>/<path>.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

public class FileProvider extends ContentProvider {
    /**
     * Parses the XML on every call; FileProvider caches one strategy per authority.
     */
    public static y.a_2 c(Context context, String authority) {
        y.a_2 strategy = new y.a_2(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            if (parser == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only cache-path and files-path are mapped; FileProvider also supports root-path
                // and the external-* tags.
                File base = "cache-path".equals(parser.getName()) ? context.getCacheDir()
                        : "files-path".equals(parser.getName()) ? context.getFilesDir() : null;
                if (base != null) {
                    String path = parser.getAttributeValue(null, "path");
                    File root = path == null ? base : new File(base, path);
                    strategy.b.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        int slash = path.indexOf('/', 1);
        File root = (File) c(getContext(), uri.getAuthority()).b.get(Uri.decode(path.substring(1, slash)));
        if (root == null) {
            throw new FileNotFoundException("Unable to find configured root for " + uri);
        }
        try {
            File file = new File(root, Uri.decode(path.substring(slash + 1))).getCanonicalFile();
            if (!y.a_2.a(file.getPath(), root.getPath())) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        } catch (IOException e) {
            throw new FileNotFoundException("Failed to resolve canonical path for " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always read-only whatever the mode; FileProvider honours write modes.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String extension = name.substring(name.lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            // FileProvider throws IllegalArgumentException for an unknown root; this returns null.
            return null;
        }
        // Projection is ignored; FileProvider returns only the requested columns.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // FileProvider deletes the file, returning 1 or 0; this stub refuses.
        throw new UnsupportedOperationException("No external deletes");
    }
}
