/*
 * Binds the view_drive_add_tag layout, whose only referenced view is its FrameLayout root, so bind
 * does no child lookups and just wraps the root.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.renrodex.myferrari.R;

public final class ViewDriveAddTagBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public ViewDriveAddTagBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewDriveAddTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDriveAddTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own top view; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_drive_add_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDriveAddTagBinding bind(@NonNull View rootView) {
        // When bind gets null, this check throws NullPointerException with the message rootView
        // before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new ViewDriveAddTagBinding((FrameLayout) rootView);
    }
}
