/* Stand-in for ML Kit's telemetry logger: it only records the events it is given. */
package D1;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<Object> events = new ArrayList<>();

    public void a(F.b_2 event, K0.L5 type) {
        events.add(type);
    }
}
