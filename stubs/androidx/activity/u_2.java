/* Stand-in for AndroidX EdgeToEdge on API 30+: the window stops fitting the bars and the cutout. */
package androidx.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class u_2 extends K0.Y_2 {
    @Override
    public void b(I_2 statusBarStyle, I_2 navigationBarStyle, Window window, View decorView,
            boolean statusBarDark, boolean navigationBarDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.color);
        window.setNavigationBarColor(navigationBarStyle.color);
    }

    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
