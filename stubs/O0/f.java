/* Stand-in for Play services' TaskExecutors: a is the main-thread executor. */
package O0;

public final class f {
    public static final F.o_2 a = new F.o_2();
}
