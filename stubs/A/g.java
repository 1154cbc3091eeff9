/* Stand-in for Play services' remote call of a module request. */
package A;

public final class g {
    public final B0.h_2 client;
    public final B0.a_2 request;

    public g(B0.h_2 client, B0.a_2 request) {
        this.client = client;
        this.request = request;
    }
}
