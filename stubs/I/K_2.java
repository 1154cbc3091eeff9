/* Stand-in for AndroidX ViewCompat's per-view map. */
package I;

import java.util.WeakHashMap;

public final class K_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
