/* Stand-in for the Kotlin runtime's string helpers (trim, substringAfterLast, startsWith, lastIndexOf). */
package V1;

public final class g {
    public static boolean a(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static int c(String text) {
        return text.lastIndexOf('.');
    }

    /** The text after the last dot, or the given default when there is none. */
    public static String d(String text, String missing) {
        int dot = text.lastIndexOf('.');
        return dot == -1 ? missing : text.substring(dot + 1);
    }

    public static CharSequence e(String text) {
        return text.strip();
    }
}
