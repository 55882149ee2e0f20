/*
 * Turns an item_race_blocks_cover layout into typed references for its cover image, fullscreen
 * button and AndExoPlayerView. inflate builds the tree and calls bind. bind looks up the three
 * children in order and throws on the first that is absent; otherwise the constructor stores them
 * in final fields.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.potyvideo.library.AndExoPlayerView;

import it.renrodex.myferrari.R;

public final class ItemRaceBlocksCoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final AppCompatButton fullscreen;

    @NonNull
    public final AndExoPlayerView video;

    public ItemRaceBlocksCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cover, @NonNull AppCompatButton fullscreen,
            @NonNull AndExoPlayerView video) {
        this.rootView = rootView;
        this.cover = cover;
        this.fullscreen = fullscreen;
        this.video = video;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaceBlocksCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaceBlocksCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the explicit addView below decides attachment; a true
        // attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.item_race_blocks_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaceBlocksCoverBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id so the error after a break names the missing view; for
        // example, it names fullscreen when cover was found but fullscreen was not.
        int id;
        missingId: {
            id = R.id.cover;
            AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            AppCompatButton fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.video;
            // The assignment casts the match, so a view of another class under the video id fails
            // with ClassCastException rather than returning null.
            AndExoPlayerView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // The root cast assumes the layout's outer view is a ConstraintLayout; any other root
            // throws ClassCastException.
            return new ItemRaceBlocksCoverBinding((ConstraintLayout) rootView, cover, fullscreen,
                    video);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
