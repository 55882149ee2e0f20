/*
 * Turns an inflated item_race_blocks_campaign_cover layout into a set of typed view references, so
 * callers reach its views without doing their own lookups. The inflate overloads build the view
 * tree and pass it to bind. bind finds each required child by id in a fixed order and throws,
 * naming that id's resource, at the first one that is absent. When every lookup succeeds, bind
 * hands all the views to the constructor, whose final fields then hold them for the object's
 * lifetime, and getRoot returns the outer ConstraintLayout.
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
import it.renrodex.myferrari.view.VideoView;

public final class ItemRaceBlocksCampaignCoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bottomDivider;

    @NonNull
    public final View bottomLabel;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final View endLabel;

    @NonNull
    public final AppCompatImageView gradient;

    @NonNull
    public final AppCompatImageView gradient2;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final AppCompatImageView headerDivider;

    /**
     * Holds the same object as rootView, because bind assigns both from the passed root rather
     * than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final VideoView player;

    @NonNull
    public final View startLabel;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final View topLabel;

    /**
     * Stores each reference as given, without checking it; bind is the path that ensures every
     * argument is non-null and comes from the same view tree.
     */
    public ItemRaceBlocksCampaignCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bottomDivider, @NonNull View bottomLabel,
            @NonNull AppCompatImageView cover, @NonNull View endLabel,
            @NonNull AppCompatImageView gradient, @NonNull AppCompatImageView gradient2,
            @NonNull AppCompatTextView header, @NonNull AppCompatImageView headerDivider,
            @NonNull ConstraintLayout mainContainer, @NonNull VideoView player,
            @NonNull View startLabel, @NonNull AppCompatTextView title, @NonNull View topLabel) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.bottomLabel = bottomLabel;
        this.cover = cover;
        this.endLabel = endLabel;
        this.gradient = gradient;
        this.gradient2 = gradient2;
        this.header = header;
        this.headerDivider = headerDivider;
        this.mainContainer = mainContainer;
        this.player = player;
        this.startLabel = startLabel;
        this.title = title;
        this.topLabel = topLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaceBlocksCampaignCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaceBlocksCampaignCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while the parent, when
        // present, still supplies layout params; attachment then happens explicitly below.
        View root = inflater.inflate(R.layout.item_race_blocks_campaign_cover, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaceBlocksCampaignCoverBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the first
        // required view that was missing.
        int id;
        missingId: {
            id = R.id.bottom_divider;
            // findChildViewById searches the root's children and their subtrees but not the root
            // itself. The assignment casts the match to the declared type, so a view of another
            // class under this id throws ClassCastException here.
            AppCompatImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.bottom_label;
            View bottomLabel = ViewBindings.findChildViewById(rootView, id);
            if (bottomLabel == null) {
                break missingId;
            }

            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.end_label;
            View endLabel = ViewBindings.findChildViewById(rootView, id);
            if (endLabel == null) {
                break missingId;
            }

            id = R.id.gradient;
            AppCompatImageView gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }

            id = R.id.gradient2;
            AppCompatImageView gradient2 = ViewBindings.findChildViewById(rootView, id);
            if (gradient2 == null) {
                break missingId;
            }

            id = R.id.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_divider;
            AppCompatImageView headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            // The root is taken directly because a child search never matches the root view; a
            // root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            id = R.id.player;
            VideoView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.start_label;
            View startLabel = ViewBindings.findChildViewById(rootView, id);
            if (startLabel == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_label;
            View topLabel = ViewBindings.findChildViewById(rootView, id);
            if (topLabel == null) {
                break missingId;
            }

            // Reached only when all twelve child lookups returned non-null views.
            return new ItemRaceBlocksCampaignCoverBinding((ConstraintLayout) rootView, bottomDivider,
                    bottomLabel, cover, endLabel, gradient, gradient2, header, headerDivider,
                    mainContainer, player, startLabel, title, topLabel);
        }
        // Resolves the id to its full resource name in package:id/entry form, so a missing player
        // view gives a message ending in id/player.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
