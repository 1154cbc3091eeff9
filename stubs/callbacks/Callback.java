/* Stand-in for the library callback role InsetsAdapter declares; it has no members. */
package callbacks;

public interface Callback {
}
