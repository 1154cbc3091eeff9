/*
 * Stand-in for Play services' Task with its TaskCompletionSource: completed once by f (result)
 * or e (failure); listeners in b run on their executors, whether added before or after.
 */
package O0;

import tasks.CommitContentListener;

public final class j_2 {
    public final i_2 b = new i_2();
    public boolean complete;
    public Object result;
    public Exception failure;

    public void e(Exception exception) {
        complete(null, exception);
    }

    public void f(Object value) {
        complete(value, null);
    }

    private void complete(Object value, Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            failure = exception;
        }
        b.run(this);
    }

    public j_2 a(java.util.concurrent.Executor executor, CommitContentListener listener) {
        b.d(new g(executor, listener));
        h();
        return this;
    }

    public void h() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        b.run(this);
    }
}
