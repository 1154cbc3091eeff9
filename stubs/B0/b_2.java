/* Stand-in for Play services' feature ordering: by name, then version. */
package B0;

import java.util.Comparator;

public final class b_2 implements Comparator<t0.c_2> {
    public static final b_2 a = new b_2();

    @Override
    public int compare(t0.c_2 first, t0.c_2 second) {
        int byName = first.name.compareTo(second.name);
        return byName != 0 ? byName : Long.compare(first.version, second.version);
    }
}
