/* Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener. */
package I;

import android.view.View;

import views.InsetsListener;
import views.WindowInsetsCompat;

public final class C_2 {
    public static void l(View view, InsetsListener listener) {
        // A null listener is wrapped, not cleared, unlike ViewCompat, which removes the platform
        // listener for null.
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).impl.insets);
    }
}
