/* Stand-in for AndroidX ActivityResultCallback. */
package result;

public interface ActivityResultListener {
    void onResult(Object result);
}
