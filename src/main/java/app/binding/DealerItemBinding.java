/*
 * Holds the root ConstraintLayout of a dealer list row and three of its child views, plus a kind
 * tag that records which constructor built it. inflate is the only method that creates views: it
 * inflates the row, attaches it if asked, and looks up the address, title and favourite button by
 * id in that order. It then passes them to the constructor that takes the address first, so
 * inflated bindings carry kind 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

public final class DealerItemBinding {
    public final AppCompatTextView addressText;
    public final AppCompatImageButton favouriteButton;
    /**
     * Set to 1 by the constructor that takes the button first and 0 by the one that takes the
     * address first; the view fields are filled the same way by both.
     */
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleText;

    /**
     * Takes the favourite button before the two texts and sets kind 1; inflate never calls it.
     */
    public DealerItemBinding(ConstraintLayout rootView, AppCompatImageButton favouriteButton, AppCompatTextView addressText, AppCompatTextView titleText) {
        this.kind = 1;
        this.rootView = rootView;
        this.favouriteButton = favouriteButton;
        this.addressText = addressText;
        this.titleText = titleText;
    }

    public static DealerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the row, so only the addView below
        // decides whether the row is attached.
        View itemView = inflater.inflate(R.layout.item_dealer_adapter, parent, false);
        // parent must be non-null when attachToParent is true. The view is added before its children
        // are checked, so a missing child throws after the view is attached.
        if (attachToParent) {
            parent.addView(itemView);
        }
        // missingId follows the id being looked up, so the exception names the first required view that
        // came back null.
        int missingId = R.id.dealer_address;
        AppCompatTextView dealerAddress = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.dealer_address);
        if (dealerAddress != null) {
            missingId = R.id.dealer_title;
            AppCompatTextView dealerTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.dealer_title);
            if (dealerTitle != null) {
                missingId = R.id.ic_favourite;
                AppCompatImageButton icFavourite = (AppCompatImageButton) ViewBindings.findChildViewById(itemView, R.id.ic_favourite);
                if (icFavourite != null) {
                    // The argument types (text, text, button) select the second constructor, so
                    // the result has kind 0.
                    return new DealerItemBinding((ConstraintLayout) itemView, dealerAddress, dealerTitle, icFavourite);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    public ConstraintLayout getRoot() {
        // Both branches return rootView, so the result is the same for either kind.
        return this.kind != 1 ? this.rootView : this.rootView;
    }

    public DealerItemBinding(ConstraintLayout rootView, AppCompatTextView addressText, AppCompatTextView titleText, AppCompatImageButton favouriteButton) {
        this.kind = 0;
        this.rootView = rootView;
        this.addressText = addressText;
        this.titleText = titleText;
        this.favouriteButton = favouriteButton;
    }
}
