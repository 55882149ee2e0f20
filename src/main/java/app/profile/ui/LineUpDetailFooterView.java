/*
 * Shows one block of text rendered from HTML, as a full-width view whose height wraps its content.
 * The constructor inflates the layout, binds its single text view and adds the root. setup then
 * fills the text and may be called again to replace it.
 */
package app.profile.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LineUpDetailFooterBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import ferrari.ccp.mobile.R;

public final class LineUpDetailFooterView extends ConstraintLayout {
    public LineUpDetailFooterBinding viewBinding;

    public LineUpDetailFooterView(Context context) {
        super(context);
        // Inflated without a parent, so the root gets explicit layout params before addView.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_line_up_detail_data_footer, null, false);
        int id = com.lokalise.sdk.R.id.text;
        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        // A layout without the text view stops construction, and the message names the missing
        // resource.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        setViewBinding(new LineUpDetailFooterBinding((ConstraintLayout) root, text));
        getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        addView(getViewBinding().root);
    }

    public final LineUpDetailFooterBinding getViewBinding() {
        LineUpDetailFooterBinding lineUpDetailFooterBinding = this.viewBinding;
        if (lineUpDetailFooterBinding != null) {
            return lineUpDetailFooterBinding;
        }
        // Throws when the field holds null; the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    /**
     * Rejects null, so a binding set through here can be replaced but not removed.
     */
    public final void setViewBinding(LineUpDetailFooterBinding lineUpDetailFooterBinding) {
        Intrinsics.checkNotNullParameter(lineUpDetailFooterBinding, "<set-?>");
        this.viewBinding = lineUpDetailFooterBinding;
    }

    /**
     * The text is parsed as HTML in compact mode, so tags render rather than show.
     * Label and title rows set text verbatim.
     */
    public final void setup(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getViewBinding().text.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
    }
}
