/* Stand-in for AppCompatActivity's saved-state provider; the AppCompat delegate keeps no state here. */
package Y;

import android.os.Bundle;

public final class a_2 {
    public final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }

    public Bundle a() {
        return new Bundle();
    }
}
