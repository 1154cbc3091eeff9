/* Stand-in for Play services' ApiFeatureRequest; f is the features asked for. */
package B0;

import java.util.List;

public final class a_2 {
    public final List f;
    public final boolean urgent;

    public a_2(List features, boolean urgent, String tag, String packageName) {
        this.f = features;
        this.urgent = urgent;
    }
}
