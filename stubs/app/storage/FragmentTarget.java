/*
 * Stand-in for SimpleStorage's FragmentWrapper (com.anggrayudi:storage, not served): a request
 * started from a fragment, whose own request code the activity saves with its state.
 */
package app.storage;

import android.content.Intent;
import androidx.fragment.app.Fragment;

public class FragmentTarget extends RequestTarget {
    public final Fragment fragment;
    public Integer requestCode;

    public FragmentTarget(Fragment fragment) {
        super(fragment.requireActivity());
        this.fragment = fragment;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        this.requestCode = requestCode;
        fragment.startActivityForResult(intent, requestCode);
    }
}
