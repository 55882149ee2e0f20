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
    public LargeLinkItemBinding(CardView card, ConstraintLayout footer, AppCompatImageView redLine, AppCompatImageView arrow, AppCompatImageView coverImage, AppCompatTextView title) {
        this.card = card;
        this.coverImage = coverImage;
        this.title = title;
    }

    public CardView getRoot() {
        return card;
    }

    public static LargeLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View itemView = inflater.inflate(R.layout.item_large_link_adapter, parent, false);
        // When attachToParent is true, parent must be non-null. The card is added before the five
        // children are checked, so a missing one throws after it is attached.
        if (attachToParent) {
            parent.addView(itemView);
        }
        // missingId tracks the id being looked up, so the exception names the first required view that was
        // null, checked in the order footer, red line, arrow, cover, title.
        int missingId = R.id.footer;
        ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.footer);
        if (footer != null) {
            missingId = R.id.ic_red_line;
            AppCompatImageView icRedLine = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ic_red_line);
            if (icRedLine != null) {
                missingId = R.id.img_arrow;
                AppCompatImageView imgArrow = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.img_arrow);
                if (imgArrow != null) {
                    missingId = R.id.img_cover;
                    AppCompatImageView coverImage = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.img_cover);
                    if (coverImage != null) {
                        missingId = R.id.txt_title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.txt_title);
                        if (title != null) {
                            // The layout root must be a CardView, or this cast throws.
                            return new LargeLinkItemBinding((CardView) itemView, footer, icRedLine, imgArrow, coverImage, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
