/* Stand-in for Play services' task listener queue: each entry runs once the task is complete. */
package O0;

import java.util.ArrayDeque;

public final class i_2 {
    private final ArrayDeque<g> queue = new ArrayDeque<>();

    public synchronized void d(g entry) {
        queue.add(entry);
    }

    public void run(j_2 task) {
        while (true) {
            g entry;
            synchronized (this) {
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.run(task);
        }
    }
}
