/* Stand-in for Play services' OnFailureListener. */
package tasks;

public interface ActivityResultHandler {
    void onError(Exception e);
}
