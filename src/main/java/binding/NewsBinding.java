/*
 * Holds the views of one news card as final fields set once in the constructor, together with
 * kind, which code using the card reads to tell the large layout from the small one. getRoot
 * returns the root CardView.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a news card (item_large_news_adapter, item_small_news_adapter), looked up by the older
 * NewsAdapter; kind tells which of the two layouts it holds (0 large, 1 small).
 */
public final class NewsBinding {
    public final int kind;
    public final CardView rootView;
    public final View bgView;
    public final CardView cardDetailNews;
    public final ConstraintLayout container;
    public final AppCompatImageView fullImage;
    public final ConstraintLayout infoContainer;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView titleText;

    /**
     * kind is the last argument. txtShortInfo and txtTitle are stored as summaryText and
     * titleText, so callers must use those field names rather than the parameter names.
     */
    public NewsBinding(CardView rootView, View bgView, CardView cardDetailNews, ConstraintLayout container, AppCompatImageView fullImage, ConstraintLayout infoContainer, AppCompatTextView txtShortInfo, AppCompatTextView txtTitle, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.bgView = bgView;
        this.cardDetailNews = cardDetailNews;
        this.container = container;
        this.fullImage = fullImage;
        this.infoContainer = infoContainer;
        this.summaryText = txtShortInfo;
        this.titleText = txtTitle;
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
