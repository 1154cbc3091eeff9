/*
 * Value object pairing a file with its MIME type; equals compares both fields through Intrinsics.areEqual,
 * and hashCode mixes both fields.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class Attachment {
    public final File file;
    public final String mimeType;

    public Attachment(File file, String mime) {
        // The mime argument is passed to Intrinsics.checkNotNullParameter before either field is assigned.
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.file = file;
        this.mimeType = mime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) obj;
        return Intrinsics.areEqual(this.file, attachment.file) && Intrinsics.areEqual(this.mimeType, attachment.mimeType);
    }

    @Override
    public final int hashCode() {
        // The file hash is weighted by 31: file hash 2 and mime hash 5 give 2*31+5 = 67.
        return this.mimeType.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Attachment(file=" + this.file + ", mime=" + this.mimeType + ")";
    }
}
