/* Stand-in for the Kotlin runtime's Iterable.zip: pairs elements by index, as long as the shorter. */
package H1;

import java.util.ArrayList;
import java.util.Iterator;

public final class c_2 {
    public static ArrayList c(Iterable first, Iterable second) {
        ArrayList<G1.a_2> pairs = new ArrayList<>();
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        while (a.hasNext() && b.hasNext()) {
            pairs.add(new G1.a_2(a.next(), b.next()));
        }
        return pairs;
    }
}
