/*
 * Turns the item_race_blocks_editorial_media layout into references to a background image view and
 * a title text view. inflate builds the tree and calls bind. bind resolves background, then title,
 * and throws on the first missing one; otherwise it wraps both with the ConstraintLayout root in
 * final fields.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemRaceBlocksEditorialMediaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final AppCompatTextView title;

    public ItemRaceBlocksEditorialMediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView background, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.background = background;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaceBlocksEditorialMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaceBlocksEditorialMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a true attachToParent then needs a non-null parent for the
        // addView call below.
        View root = inflater.inflate(R.layout.item_race_blocks_editorial_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaceBlocksEditorialMediaBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id; if background is found but title is not, the message
        // names title.
        int id;
        missingId: {
            id = R.id.background;
            // Searches only the root's descendants, and the typed assignment throws
            // ClassCastException for a view of another class.
            AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
            return new ItemRaceBlocksEditorialMediaBinding((ConstraintLayout) rootView, background,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
