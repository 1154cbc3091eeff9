/* Stand-in for AppCompatActivity's context-available listener: it sets up the AppCompat delegate. */
package e;

import android.content.Context;

public final class g {
    public final h_2 activity;

    public g(h_2 activity) {
        this.activity = activity;
    }

    public void a(Context context) {
        activity.l();
    }
}
