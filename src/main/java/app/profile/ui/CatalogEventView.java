/*
 * Builds a container view by inflating a layout that holds a RecyclerView and a title text view,
 * wrapping both in a binding and adding the layout root as a child. The binding is set inside the
 * constructor, so getViewBinding works on any fully constructed instance. A missing child aborts
 * construction instead.
 */
package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CatalogEventBinding;
import app.ferrari.ViewUtilsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import ferrari.ccp.mobile.R;

public final class CatalogEventView extends ConstraintLayout {
    public CatalogEventBinding viewBinding;

    public CatalogEventView(Context context) {
        super(context);
        // Inflated with no parent, so layout params are set by hand before the root is added.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_catalog_event, null, false);
        // id always holds the resource being looked up, so the exception at the end names the
        // first missing child. For example, it names the title id when only the RecyclerView
        // exists.
        int id = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            id = com.lokalise.sdk.R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (title != null) {
                setViewBinding(new CatalogEventBinding((ConstraintLayout) root, recyclerView, title));
                // Width matches the parent; height is what ViewUtilsKt.dpToPx returns for 460.
                getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (int) ViewUtilsKt.dpToPx(460.0f, null, 1)));
                addView(getViewBinding().root);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final CatalogEventBinding getViewBinding() {
        CatalogEventBinding catalogEventBinding = this.viewBinding;
        if (catalogEventBinding != null) {
            return catalogEventBinding;
        }
        // Throws when no binding is set; the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void setViewBinding(CatalogEventBinding catalogEventBinding) {
        Intrinsics.checkNotNullParameter(catalogEventBinding, "<set-?>");
        this.viewBinding = catalogEventBinding;
    }
}
