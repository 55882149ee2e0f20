/*
 * Shows one heading string as a full-width view whose height wraps its content. The constructor
 * inflates the layout, binds its single text view and adds the root. setup sets the string
 * verbatim, so it behaves like the label view and differs only in the layout it inflates.
 */
package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LineUpDetailTitleBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import ferrari.ccp.mobile.R;

public final class LineUpDetailTitleView extends ConstraintLayout {
    public LineUpDetailTitleBinding viewBinding;

    public LineUpDetailTitleView(Context context) {
        super(context);
        // No parent at inflation, hence the layout params set by hand before addView.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_line_up_detail_data_title, null, false);
        int id = com.lokalise.sdk.R.id.text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
        // Construction fails here when the text view is missing, naming its resource.
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        setViewBinding(new LineUpDetailTitleBinding((ConstraintLayout) inflate, appCompatTextView));
        getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        addView(getViewBinding().root);
    }

    public final LineUpDetailTitleBinding getViewBinding() {
        LineUpDetailTitleBinding lineUpDetailTitleBinding = this.viewBinding;
        if (lineUpDetailTitleBinding != null) {
            return lineUpDetailTitleBinding;
        }
        // Throws while the field is null; the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void setViewBinding(LineUpDetailTitleBinding lineUpDetailTitleBinding) {
        Intrinsics.checkNotNullParameter(lineUpDetailTitleBinding, "<set-?>");
        this.viewBinding = lineUpDetailTitleBinding;
    }

    /**
     * Can be called again to replace the text; null is rejected before the view is touched.
     */
    public final void setup(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getViewBinding().text.setText(text);
    }
}
