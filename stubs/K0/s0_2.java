/* Stand-in for Play services' PendingIntent helper: a is the empty ClipData filled in, a(flags, mask) tests the mask. */
package K0;

import android.content.ClipData;

public final class s0_2 {
    public static final ClipData a = ClipData.newPlainText("", "");

    public static boolean a(int flags, int mask) {
        return (flags & mask) == mask;
    }
}
