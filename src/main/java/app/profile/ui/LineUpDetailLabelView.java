package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LineUpDetailLabelBinding;
import d.c_2;
import ferrari.ccp.mobile.R;
import s1.q_2;

/**
 * Single text row with its height wrapping the content. A missing text view throws
 * NullPointerException naming its id.
 */
public final class LineUpDetailLabelView extends ConstraintLayout {
    public LineUpDetailLabelBinding viewBinding;

    public LineUpDetailLabelView(Context context) {
        super(context);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_line_up_detail_data_label, null, false);
        int id = com.lokalise.sdk.R.id.text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.i(inflate, id);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        setViewBinding(new LineUpDetailLabelBinding((ConstraintLayout) inflate, appCompatTextView));
        getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        addView(getViewBinding().root);
    }

    public final LineUpDetailLabelBinding getViewBinding() {
        LineUpDetailLabelBinding lineUpDetailLabelBinding = this.viewBinding;
        if (lineUpDetailLabelBinding != null) {
            return lineUpDetailLabelBinding;
        }
        q_2.q("viewBinding");
        throw null;
    }

    public final void setViewBinding(LineUpDetailLabelBinding lineUpDetailLabelBinding) {
        q_2.i(lineUpDetailLabelBinding, "<set-?>");
        this.viewBinding = lineUpDetailLabelBinding;
    }

    /**
     * Shown verbatim. Markup is not parsed here, unlike the footer and text rows.
     */
    public final void setup(String text) {
        q_2.i(text, "text");
        getViewBinding().text.setText(text);
    }
}
