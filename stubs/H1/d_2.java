/* Stand-in for the Kotlin runtime's listOf(element). */
package H1;

import java.util.Collections;
import java.util.List;

public final class d_2 {
    public static List a(Object element) {
        return Collections.singletonList(element);
    }
}
