/* Stand-in for the Kotlin runtime's synchronized lazy: the supplier runs once, on first read. */
package G1;

public final class b_2 {
    private N1.a_2 supplier;
    private Object value;

    public b_2(N1.a_2 supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        if (supplier != null) {
            value = supplier.a();
            supplier = null;
        }
        return value;
    }
}
