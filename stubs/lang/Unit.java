/* Stand-in for the Kotlin runtime's Unit: the one value a callback without a result returns. */
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
