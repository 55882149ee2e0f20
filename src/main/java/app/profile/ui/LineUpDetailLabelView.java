/*
 * Shows one line of plain text as a full-width view whose height wraps its content. The
 * constructor inflates the layout, binds its single text view and adds the root. setup then sets
 * the string as is, so any markup in it appears literally instead of being parsed.
 */
package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LineUpDetailLabelBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import ferrari.ccp.mobile.R;

public final class LineUpDetailLabelView extends ConstraintLayout {
    public LineUpDetailLabelBinding viewBinding;

    public LineUpDetailLabelView(Context context) {
        super(context);
        // Inflated with no parent, which is why explicit layout params are set before the root is
        // added.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_line_up_detail_data_label, null, false);
        int id = com.lokalise.sdk.R.id.text;
        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        // Construction stops here if the text view is absent, naming its resource.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        setViewBinding(new LineUpDetailLabelBinding((ConstraintLayout) root, text));
        getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        addView(getViewBinding().root);
    }

    public final LineUpDetailLabelBinding getViewBinding() {
        LineUpDetailLabelBinding lineUpDetailLabelBinding = this.viewBinding;
        if (lineUpDetailLabelBinding != null) {
            return lineUpDetailLabelBinding;
        }
        // Throws while the field is null; the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void setViewBinding(LineUpDetailLabelBinding lineUpDetailLabelBinding) {
        Intrinsics.checkNotNullParameter(lineUpDetailLabelBinding, "<set-?>");
        this.viewBinding = lineUpDetailLabelBinding;
    }

    public final void setup(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getViewBinding().text.setText(text);
    }
}
