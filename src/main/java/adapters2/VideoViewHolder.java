/*
 * Binds a media block that shows a video or a cover image, a title and an exclusive label.
 * bindVideo prefers the video over the cover, aligns and upper-cases the title, and shows or hides
 * the three label views together.
 */
package adapters2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChartDetailBinding;
import app.model2.Alignment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import ferrari.ccp.mobile.R;

import images.ImageLoader;


import java.util.Locale;

import app.resources.StringResources;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public ChartDetailBinding binding;

    public VideoViewHolder(ChartDetailBinding chartDetailBinding) {
        super(chartDetailBinding.getRoot());
        this.binding = chartDetailBinding;
    }

    /**
     * A non-null videoPath wins: the video layout is shown and the cover hidden. Otherwise a
     * non-null coverUrl shows and loads the cover instead. With both null, neither view's
     * visibility is touched, so a recycled holder keeps whatever the previous bind left.
     */
    public final void bindVideo(String videoPath, String coverUrl, String title, boolean hideExclusiveLabel, Alignment alignment) {
        Unit unit;
        if (videoPath == null) {
            unit = null;
        } else {
            ((VideoLayout) this.binding.extraText).setPathOrUrl(videoPath);
            ((VideoLayout) this.binding.extraText).setVisibility(View.VISIBLE);
            ((AppCompatImageView) this.binding.detailText).setVisibility(View.INVISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null && coverUrl != null) {
            ((VideoLayout) this.binding.extraText).setVisibility(View.INVISIBLE);
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.detailText;
            appCompatImageView.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewBinding.cover");
            ConstraintLayout constraintLayout = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
            ImageLoader.loadCoverImage(appCompatImageView, constraintLayout, coverUrl);
        }
        // alignment.getValue() is used directly as the title's gravity flags.
        this.binding.titleText.setGravity(alignment.getValue());
        // The subtitle text and both image views share one flag, and the label string is set only
        // when the label is shown.
        if (hideExclusiveLabel) {
            this.binding.subtitleText.setVisibility(View.INVISIBLE);
            ((AppCompatImageView) this.binding.avatarView).setVisibility(View.INVISIBLE);
            ((AppCompatImageView) this.binding.statusView).setVisibility(View.INVISIBLE);
        } else {
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            ((AppCompatImageView) this.binding.avatarView).setVisibility(View.VISIBLE);
            ((AppCompatImageView) this.binding.statusView).setVisibility(View.VISIBLE);
            this.binding.subtitleText.setText(StringResources.getString(R.string.forMe_exclusiveSection_title));
        }
        TextView textView = this.binding.titleText;
        if (title == null) {
            title = "";
        }
        // Locale.ROOT keeps the upper-casing independent of the device language. A null title has
        // already become an empty string, so the text is always set.
        String upperCase = title.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
        textView.setText(upperCase);
    }
}
