/* Stand-in for the Kotlin runtime's InputStream.copyTo; hands on to the JDK. */
package io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    public static long copy(InputStream input, OutputStream output) throws IOException {
        return input.transferTo(output);
    }
}
