/*
 * Stops a TaskHost's work when its dialog is cancelled: the holder's AsyncTask, if any, is
 * cancelled with interruption allowed, then the host's cancelRequest runs.
 */
package app.network;

import android.content.DialogInterface;
import android.os.AsyncTask;

public class TaskCancelListener implements DialogInterface.OnCancelListener {
    public final TaskHost owner;

    public TaskCancelListener(TaskHost owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AsyncTask task = owner.holder.task;
        if(task != null) {
            // Passing true lets the thread of a running task be interrupted.
            task.cancel(true);
        }

        owner.cancelRequest();

        // Cancelling a GET also closes the screen that was waiting for it
        if( (owner.method != null) && (owner.method.equalsIgnoreCase("get")) ) {
            owner.activity.finish();
        }
    }
}
