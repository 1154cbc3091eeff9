/* Stand-in for AndroidX OnApplyWindowInsetsListener. */
package views;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
