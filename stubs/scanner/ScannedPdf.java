/* Stand-in for ML Kit's scanning result Pdf: the URI of the scanned PDF. */
package scanner;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScannedPdf implements Parcelable {
    /**
     * Only the URI; ML Kit's Pdf also gives a page count.
     */
    public final Uri uri;

    public ScannedPdf(Uri uri) {
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
    }

    public static final Creator<ScannedPdf> CREATOR = new Creator<ScannedPdf>() {
        @Override
        public ScannedPdf createFromParcel(Parcel in) {
            return new ScannedPdf(in.readParcelable(Uri.class.getClassLoader(), Uri.class));
        }

        @Override
        public ScannedPdf[] newArray(int size) {
            return new ScannedPdf[size];
        }
    };
}
