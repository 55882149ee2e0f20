/*
 * Shows one block of formatted text as a full-width view whose height wraps its content. The
 * constructor inflates the layout and binds its single text view. setup converts the string with
 * HtmlUtils.toSpanned and sets the result, unlike the label and title views, which set strings
 * verbatim.
 */
package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LineUpDetailTextBinding;
import app.text.HtmlUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import ferrari.ccp.mobile.R;

public final class LineUpDetailTextView extends ConstraintLayout {
    public LineUpDetailTextBinding viewBinding;

    public LineUpDetailTextView(Context context) {
        super(context);
        // Inflated without a parent, so the layout params below have to be set explicitly.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_line_up_detail_data_text, null, false);
        int id = com.lokalise.sdk.R.id.text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
        // A missing text view aborts construction, with its resource name in the message.
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        setViewBinding(new LineUpDetailTextBinding((ConstraintLayout) inflate, appCompatTextView));
        getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        addView(getViewBinding().root);
    }

    public final LineUpDetailTextBinding getViewBinding() {
        LineUpDetailTextBinding lineUpDetailTextBinding = this.viewBinding;
        if (lineUpDetailTextBinding != null) {
            return lineUpDetailTextBinding;
        }
        // Throws if the field is null; the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void setViewBinding(LineUpDetailTextBinding lineUpDetailTextBinding) {
        Intrinsics.checkNotNullParameter(lineUpDetailTextBinding, "<set-?>");
        this.viewBinding = lineUpDetailTextBinding;
    }

    public final void setup(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The conversion is left to HtmlUtils, whereas the footer view parses with Html.fromHtml
        // in compact mode.
        getViewBinding().text.setText(HtmlUtils.toSpanned(text));
    }
}
