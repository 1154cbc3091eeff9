/* Stand-in for AppCompat's ToolbarActionBar: a toolbar acting as the action bar; c is its menu. */
package e;

import android.view.Menu;

import com.google.android.material.appbar.MaterialToolbar;

public final class F_2 extends K0.O4 {
    public final MaterialToolbar toolbar;
    public final Menu c;

    public F_2(MaterialToolbar toolbar, CharSequence title, y_2.WindowCallback callback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        this.c = toolbar.getMenu();
    }
}
