/*
 * Turns the item_race_blocks_editorial_data layout into typed references for a RecyclerView and
 * two text views. inflate creates the tree and hands it to bind. bind checks recycler, subtitle
 * and title in that order and throws on the first absent one; otherwise the constructor stores all
 * four references in final fields.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemRaceBlocksEditorialDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the reference is held here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    public ItemRaceBlocksEditorialDataBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycler, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaceBlocksEditorialDataBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaceBlocksEditorialDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_race_blocks_editorial_data, parent, false);
        // Needs a non-null parent when true, since the view is added here instead of by the
        // inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaceBlocksEditorialDataBinding bind(@NonNull View rootView) {
        // Keeps the failing lookup's id; if recycler and subtitle exist but title does not, the
        // message names title.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
            return new ItemRaceBlocksEditorialDataBinding((ConstraintLayout) rootView, recycler,
                    subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
