/*
 * Stand-in for AndroidX AppCompatActivity with the ComponentActivity parts the app calls: the
 * saved-state registry (i.c), context-available listeners (h), activity-result launchers (k) and
 * the AppCompat delegate (l).
 */
package e;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.C_2;

import java.util.ArrayList;
import java.util.List;

import result.ActivityLauncher;
import result.ActivityResultListener;

public class h_2 extends Activity {
    public final SavedState i = new SavedState();
    private final List<g> contextListeners = new ArrayList<>();
    private final List<ActivityLauncher> launchers = new ArrayList<>();
    private y_2 delegate;

    /** Holder of the saved-state registry, read as i.c. */
    public static final class SavedState {
        public final Y.d_2 c = new Y.d_2();
    }

    public final void h(g listener) {
        // Added after onCreate, a listener never runs here; AndroidX calls it at once.
        contextListeners.add(listener);
    }

    public final ActivityLauncher k(C_2 contract, ActivityResultListener callback) {
        // Codes are 1, 2, … in registration order; AndroidX picks random codes and saves them.
        ActivityLauncher launcher = new ActivityLauncher(this, launchers.size() + 1, contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    public final y_2 l() {
        if (delegate == null) {
            delegate = new y_2(this);
        }
        return delegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (g listener : contextListeners) {
            listener.a(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        i.c.save(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityLauncher launcher : launchers) {
            if (launcher.requestCode == requestCode) {
                launcher.deliver(resultCode, data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
