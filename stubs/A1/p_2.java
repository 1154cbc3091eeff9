/* Stand-in for ML Kit's optional-module API: the features it needs. */
package A1;

public final class p_2 implements u0.j_2 {
    public final t0.c_2[] features;

    public p_2(t0.c_2[] features) {
        this.features = features;
    }

    @Override
    public t0.c_2[] a() {
        return features;
    }
}
