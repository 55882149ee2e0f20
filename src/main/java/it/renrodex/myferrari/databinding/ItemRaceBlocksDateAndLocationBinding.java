/*
 * Turns the item_race_blocks_date_and_location layout into typed references for two icons and two
 * text views. The inflate overloads create the tree and pass it to bind. bind checks each required
 * child in order and throws on the first absent one; when all four exist it calls the constructor,
 * which keeps them in final fields.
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

public final class ItemRaceBlocksDateAndLocationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icLocation;

    @NonNull
    public final AppCompatImageView icTime;

    @NonNull
    public final AppCompatTextView location;

    @NonNull
    public final AppCompatTextView time;

    /**
     * Takes the root last, after the four child views, so direct callers must match that order
     * rather than passing the root first.
     */
    public ItemRaceBlocksDateAndLocationBinding(@NonNull AppCompatImageView icLocation,
            @NonNull AppCompatImageView icTime, @NonNull AppCompatTextView location,
            @NonNull AppCompatTextView time, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.icLocation = icLocation;
        this.icTime = icTime;
        this.location = location;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaceBlocksDateAndLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaceBlocksDateAndLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_race_blocks_date_and_location, parent, false);
        // A true attachToParent needs a non-null parent, because the view is added to it here
        // rather than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaceBlocksDateAndLocationBinding bind(@NonNull View rootView) {
        // After a break, id still holds the failing lookup, so the message names the first missing
        // view in lookup order.
        int id;
        missingId: {
            id = R.id.ic_location;
            // Searches only below the root, never the root itself, and returns null when rootView
            // is not a ViewGroup, which also ends in the exception.
            AppCompatImageView icLocation = ViewBindings.findChildViewById(rootView, id);
            if (icLocation == null) {
                break missingId;
            }

            id = R.id.ic_time;
            AppCompatImageView icTime = ViewBindings.findChildViewById(rootView, id);
            if (icTime == null) {
                break missingId;
            }

            id = R.id.location;
            AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only when all four children were found; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ItemRaceBlocksDateAndLocationBinding(icLocation, icTime, location, time,
                    (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
