/* Stand-in for ML Kit's GmsDocumentScanningResult: the scan's PDF, when one was asked for. */
package scanner;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScanResult implements Parcelable {
    /**
     * No page images here; ML Kit's result also lists pages.
     */
    public final ScannedPdf pdf;

    public ScanResult(ScannedPdf pdf) {
        this.pdf = pdf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(pdf, flags);
    }

    public static final Creator<ScanResult> CREATOR = new Creator<ScanResult>() {
        @Override
        public ScanResult createFromParcel(Parcel in) {
            return new ScanResult(in.readParcelable(ScannedPdf.class.getClassLoader(), ScannedPdf.class));
        }

        @Override
        public ScanResult[] newArray(int size) {
            return new ScanResult[size];
        }
    };
}
