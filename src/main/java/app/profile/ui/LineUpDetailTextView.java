package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LineUpDetailTextBinding;
import app.text.HtmlUtils;
import d.c_2;
import ferrari.ccp.mobile.R;
import s1.q_2;

/**
 * Single text row with its height wrapping the content. A missing text view throws
 * NullPointerException naming its id.
 */
public final class LineUpDetailTextView extends ConstraintLayout {
    public LineUpDetailTextBinding viewBinding;

    public LineUpDetailTextView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_line_up_detail_data_text, null, false);
        int id = com.lokalise.sdk.R.id.text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.i(inflate, id);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        setViewBinding(new LineUpDetailTextBinding((ConstraintLayout) inflate, appCompatTextView));
        getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        addView(getViewBinding().root);
    }

    public final LineUpDetailTextBinding getViewBinding() {
        LineUpDetailTextBinding lineUpDetailTextBinding = this.viewBinding;
        if (lineUpDetailTextBinding != null) {
            return lineUpDetailTextBinding;
        }
        q_2.q("viewBinding");
        throw null;
    }

    public final void setViewBinding(LineUpDetailTextBinding lineUpDetailTextBinding) {
        q_2.i(lineUpDetailTextBinding, "<set-?>");
        this.viewBinding = lineUpDetailTextBinding;
    }

    public final void setup(String text) {
        q_2.i(text, "text");
        // Converted through HtmlUtils.toSpanned rather than Html.fromHtml, so the markup handling
        // differs from the footer.
        getViewBinding().text.setText(HtmlUtils.toSpanned(text));
    }
}
