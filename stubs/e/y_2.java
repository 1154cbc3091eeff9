/*
 * Stand-in for AppCompatDelegateImpl: o is the activity, t the action bar, u the menu inflater,
 * v the title and r the window callback; b() shows the toolbar bar on the platform.
 */
package e;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.Window;

public final class y_2 {
    public final Object o;
    public K0.O4 t;
    public MenuInflater u;
    public CharSequence v;
    public final WindowCallback r = new WindowCallback();

    /** The window callback; g is the menu of the toolbar bar. */
    public static final class WindowCallback {
        public Menu g;
    }

    public y_2(Object owner) {
        this.o = owner;
    }

    /** Sets up the decor; a window that has its own action bar gets the decor bar. */
    public void A() {
        Window window = ((Activity) o).getWindow();
        window.getDecorView();
        if (t == null && window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            t = new K_2();
        }
    }

    public void b() {
        Activity activity = (Activity) o;
        if (t instanceof F_2) {
            activity.setActionBar(((F_2) t).toolbar);
        }
        activity.invalidateOptionsMenu();
    }
}
