/*
 * Stand-in for Play services' ModuleInstallClient. Play services is a device service that is not
 * rebuilt: every call fails as on a device without a Play services connection.
 */
package B0;

import android.content.Context;

public final class h_2 {
    public static final Object i = new Object();
    public final Context context;

    public h_2(Context context, Object api, u0.b_2 options, u0.e_2 settings) {
        this.context = context;
    }

    public O0.j_2 b(int method, U0.e_2 call) {
        O0.j_2 task = new O0.j_2();
        task.e(new IllegalStateException("no Play services connection on this host"));
        return task;
    }
}
