/*
 * Builds a composite view by inflating its layout, binding ten required children into one binding
 * object, and adding the inflated root to itself. The constructor looks the children up one at a
 * time and throws at the first missing one, naming its resource. getViewBinding guards the binding
 * field, so any read fails loudly until the constructor has set it. DEFAULT_STATE is a constant
 * zero that ActionClickListener reads.
 */
package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import binding.CapsuleItemBinding;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.RoundedImageView;

public final class CapsuleItemView extends ConstraintLayout {
    /**
     * Always 0, set in the static initializer. ActionClickListener kinds 2 to 4 read it.
     */
    public static final int DEFAULT_STATE;
    /**
     * Set once by the constructor through setViewBinding. It stays null only if construction
     * threw.
     */
    public CapsuleItemBinding binding;

    static {
        DEFAULT_STATE = 0;
    }

    public CapsuleItemView(Context context) {
        super(context);
        // Inflating with no parent means the layout root's own layout params are not applied. That
        // is why explicit params are set once binding succeeds.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_capsule_item, null, false);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // exception after the nested checks reports exactly that view; for example, a missing img
        // reports the img resource name.
        int id = R.id.arrow_down;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.arrow_down);
        if (appCompatImageView != null) {
            id = R.id.btn_read_more;
            AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btn_read_more);
            if (appCompatButton != null) {
                id = R.id.btn_size;
                AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btn_size);
                if (appCompatButton2 != null) {
                    id = R.id.img;
                    RoundedImageView roundedImageView = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.img);
                    if (roundedImageView != null) {
                        id = R.id.middle;
                        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.middle);
                        if (guideline != null) {
                            id = R.id.size_title;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.size_title);
                            if (appCompatTextView != null) {
                                id = R.id.size_value;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.size_value);
                                if (appCompatTextView2 != null) {
                                    id = R.id.subtitle;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.subtitle);
                                    if (appCompatTextView3 != null) {
                                        id = com.lokalise.sdk.R.id.title;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                com.lokalise.sdk.R.id.title);
                                        if (appCompatTextView4 != null) {
                                            id = R.id.underline;
                                            View view = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.underline);
                                            if (view != null) {
                                                // All ten lookups succeeded. The binding receives
                                                // the views in the same order they were checked,
                                                // with the root cast to ConstraintLayout.
                                                setViewBinding(new CapsuleItemBinding((ConstraintLayout) root, appCompatImageView, appCompatButton, appCompatButton2, roundedImageView, guideline, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, view));
                                                // The root takes the full width, and its height is
                                                // sized to its content.
                                                getViewBinding().rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                                                this.addView(getViewBinding().rootView);
                                                // Returning here skips the throw below, which is
                                                // reached only when some lookup failed.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its resource name for the message. A NullPointerException is
        // thrown instead of leaving a half-built view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding, or throws an uninitialized-property exception naming viewBinding if it
     * was never set. The trailing throw null is never reached.
     */
    public final CapsuleItemBinding getViewBinding() {
        CapsuleItemBinding it = this.binding;
        if (it != null) {
            return it;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    /**
     * Rejects null by throwing, so this setter can never reset the field to null.
     */
    public final void setViewBinding(CapsuleItemBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
