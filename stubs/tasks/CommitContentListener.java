/* Stand-in for Play services' OnSuccessListener. */
package tasks;

public interface CommitContentListener {
    void onPerformed(Object result);
}
