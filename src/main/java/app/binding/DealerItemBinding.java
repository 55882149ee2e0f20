package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

/**
 * Binding for one dealer list item. kind records which of the two constructors built it.
 */
public final class DealerItemBinding {
    public final AppCompatTextView addressText;
    public final AppCompatImageButton favouriteButton;
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleText;

    /**
     * Kind 1 form: the favourite button comes second. The kind 0 form has the same arity, so the
     * order of argument types is what picks between them.
     */
    public DealerItemBinding(ConstraintLayout rootView, AppCompatImageButton favouriteButton, AppCompatTextView addressText, AppCompatTextView titleText) {
        this.kind = 1;
        this.rootView = rootView;
        this.favouriteButton = favouriteButton;
        this.addressText = addressText;
        this.titleText = titleText;
    }

    public static DealerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_dealer_adapter, viewGroup, false);
        // viewGroup must be non-null when attach is true. The view is added before its children
        // are checked, so a missing child throws after the view is attached.
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the id being looked up, so the exception names the first required view that
        // came back null.
        int i = R.id.dealer_address;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.dealer_address);
        if (appCompatTextView != null) {
            i = R.id.dealer_title;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.dealer_title);
            if (appCompatTextView2 != null) {
                i = R.id.ic_favourite;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ic_favourite);
                if (appCompatImageButton != null) {
                    // These argument types resolve to the kind 0 constructor. The inflated root
                    // must be a ConstraintLayout, or the cast throws.
                    return new DealerItemBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatImageButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns rootView whatever the kind.
     */
    public ConstraintLayout getRoot() {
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
