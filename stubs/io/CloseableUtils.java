/* Stand-in for the Kotlin runtime's use {} closing; hands on to kotlin-stdlib. */
package io;

import java.io.Closeable;

public final class CloseableUtils {
    /** Closes the stream; a failure while closing after an earlier failure is added as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
