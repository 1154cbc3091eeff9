/* Stand-in for the Kotlin runtime's EmptyList. */
package H1;

import java.util.Collections;
import java.util.List;

public final class k_2 {
    public static final List f = Collections.emptyList();
}
