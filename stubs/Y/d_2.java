/* Stand-in for AndroidX SavedStateRegistry: each provider's bundle is saved under its key. */
package Y;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    private final Map<String, a_2> providers = new LinkedHashMap<>();

    public void e(String key, a_2 provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public void save(Bundle outState) {
        for (Map.Entry<String, a_2> entry : providers.entrySet()) {
            // Bundles go straight into outState; SavedStateRegistry nests them under one key of
            // its own.
            outState.putBundle(entry.getKey(), entry.getValue().a());
        }
    }
}
