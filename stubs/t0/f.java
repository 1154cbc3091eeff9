/* Stand-in for Play services' availability flag. */
package t0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class f {
    public static final AtomicBoolean a = new AtomicBoolean();
}
