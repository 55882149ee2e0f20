/*
 * Stand-in for SimpleStorage's ComponentWrapper (com.anggrayudi:storage, which the registry does
 * not serve), under the name the app's files give it: the screen that starts the storage library's
 * requests and receives their results.
 */
package app.storage;

import android.app.Activity;
import android.content.Intent;

public class RequestTarget {
    public final Activity activity;

    public RequestTarget(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
