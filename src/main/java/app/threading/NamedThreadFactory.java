/*
 * Creates threads from the default factory that all share one name and reset their priority to the
 * default before running the task.
 */
package app.threading;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, Process.THREAD_PRIORITY_DEFAULT));
        // Every thread gets the same name, with no counter suffix.
        thread.setName(threadName);
        return thread;
    }
}
