/*
 * Stand-in for AndroidX EdgeToEdge's per-SDK implementation: content is drawn behind the system
 * bars in the styles' colours (legacy layout flags below API 30).
 */
package K0;

import android.view.View;
import android.view.Window;

import androidx.activity.I_2;

public abstract class Y_2 {
    public void b(I_2 statusBarStyle, I_2 navigationBarStyle, Window window, View decorView,
            boolean statusBarDark, boolean navigationBarDark) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(statusBarStyle.color);
        window.setNavigationBarColor(navigationBarStyle.color);
    }

    public void a(Window window) {
    }
}
