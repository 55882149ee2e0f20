package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

/**
 * Binding for a large link card. Only the card, the cover image and the title are kept.
 */
public final class LargeLinkItemBinding {
    public final CardView card;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView title;

    /**
     * The footer, red line and arrow arguments are required by inflate but not stored.
     */
    public LargeLinkItemBinding(CardView cardView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView coverImage, AppCompatTextView title) {
        this.card = cardView;
        this.coverImage = coverImage;
        this.title = title;
    }

    public CardView getRoot() {
        return card;
    }

    public static LargeLinkItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_large_link_adapter, viewGroup, false);
        // When attach is true, viewGroup must be non-null. The card is added before the five
        // children are checked, so a missing one throws after it is attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the id being looked up, so the exception names the first required view that was
        // null, checked in the order footer, red line, arrow, cover, title.
        int i = R.id.footer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.footer);
        if (constraintLayout != null) {
            i = R.id.ic_red_line;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_red_line);
            if (appCompatImageView != null) {
                i = R.id.img_arrow;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_arrow);
                if (appCompatImageView2 != null) {
                    i = R.id.img_cover;
                    AppCompatImageView coverImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_cover);
                    if (coverImage != null) {
                        i = R.id.txt_title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.txt_title);
                        if (title != null) {
                            // The layout root must be a CardView, or this cast throws.
                            return new LargeLinkItemBinding((CardView) inflate, constraintLayout, appCompatImageView, appCompatImageView2, coverImage, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
