/* Stand-in for Play services' Feature: a named, versioned API. */
package t0;

public final class c_2 {
    public final String name;
    public final long version;

    public c_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
