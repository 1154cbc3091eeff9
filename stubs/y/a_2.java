/* Stand-in for AndroidX FileProvider's path strategy: a is the authority, b the roots by name. */
package y;

import java.util.HashMap;

public final class a_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public a_2(String authority) {
        this.a = authority;
    }

    /** Whether the path is the root or lies under it. */
    public static boolean a(String path, String root) {
        String prefix = root.endsWith("/") ? root : root + "/";
        return path.equals(root) || path.startsWith(prefix);
    }
}
