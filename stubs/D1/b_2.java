/*
 * Stand-in for ML Kit's document scanner client: a holds the options, b the Play services
 * features it needs, c its client name, d its event logger. f_2 tells that the features were
 * asked for; g counts the PendingIntents made. Events are only recorded.
 */
package D1;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static boolean f_2;
    public static int g;
    public final C1.b_2 a;
    public final t0.c_2[] b = {A1.h_2.a};
    public final String c = "document-scanner";
    public final c_2 d = new c_2();
    public final List<Object> errors = new ArrayList<>();

    public b_2(C1.b_2 options) {
        this.a = options;
    }

    public void b(K0.K5 error, long elapsedRealtime, long currentTimeMillis) {
        errors.add(error);
    }
}
