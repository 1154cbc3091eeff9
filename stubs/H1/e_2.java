/* Stand-in for the Kotlin runtime's collectionSizeOrDefault(10). */
package H1;

import java.util.Collection;

public final class e_2 {
    public static int b(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
