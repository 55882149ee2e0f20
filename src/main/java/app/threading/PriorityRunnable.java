package app.threading;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    // The priority argument is not used; the thread always runs at the default priority.
    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // This runs on the thread that executes the task, so the priority applies to that worker
        // thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        delegate.run();
    }
}
