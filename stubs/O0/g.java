/* Stand-in for Play services' success and failure listener entries of a task. */
package O0;

import java.util.concurrent.Executor;

import tasks.ActivityResultHandler;
import tasks.CommitContentListener;

public final class g {
    public final Executor executor;
    public final ActivityResultHandler failureListener;
    public final CommitContentListener successListener;

    public g(Executor executor, ActivityResultHandler failureListener) {
        this.executor = executor;
        this.failureListener = failureListener;
        this.successListener = null;
    }

    public g(Executor executor, CommitContentListener successListener) {
        this.executor = executor;
        this.failureListener = null;
        this.successListener = successListener;
    }

    public void run(j_2 task) {
        if (task.failure != null && failureListener != null) {
            executor.execute(() -> failureListener.onError(task.failure));
        } else if (task.failure == null && successListener != null) {
            executor.execute(() -> successListener.onPerformed(task.result));
        }
    }
}
