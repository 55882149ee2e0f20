/*
 * Shows a yes/no consent choice with an optional HTML title and keeps the consent's name,
 * mandatory flag and selected answer as public state. The constructor inflates and binds the
 * layout. configure, called directly or through the static show, must come after it: it stores the
 * state, sets the title, attaches a ChoiceClickListener to each radio button and checks a known
 * answer. The getters and setters read and write the same fields that configure fills.
 */
package app.profile.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ConsentLegalBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import ferrari.ccp.mobile.R;

public final class ConsentView extends ConstraintLayout {

    /**
     * Null until an answer arrives through configure or setSelected.
     */
    public Answer selected;
    public boolean mandatory;
    public ConsentLegalBinding viewBinding;
    /**
     * Starts as an empty string; configure and setName reject null.
     */
    public String name = "";

    public final boolean getMandatory() {
        return this.mandatory;
    }

    public final String getName() {
        return this.name;
    }

    public final Answer getSelected() {
        return this.selected;
    }

    public final ConsentLegalBinding getViewBinding() {
        ConsentLegalBinding consentLegalBinding = this.viewBinding;
        if (consentLegalBinding != null) {
            return consentLegalBinding;
        }
        // Throws when no binding is set; the throw null below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    /**
     * Example: defaults 6 sets both bits, so configure gets a null title, which hides it, and
     * mandatory false. defaults 0 passes title and mandatory unchanged. Bit 1 is not read.
     */
    public static final void show(final ConsentView consentView, String name, String title, boolean mandatory, Answer answer, final ConfirmCallBack callBack, int defaults) {
        // Bits of the mask select the default title and mandatory flag; the answer is passed through
        consentView.configure(name, (defaults & 2) != 0 ? null : title, (defaults & 4) != 0 ? false : mandatory, answer, callBack);
    }

    /**
     * name and callBack must be non-null or the checks throw before any state changes; title and
     * answer may be null.
     */
    public final void configure(String name, String title, boolean mandatory, Answer answer, final ConfirmCallBack callBack) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.name = name;
        this.mandatory = mandatory;
        this.selected = answer;
        // GONE below frees the title's space.
        if (title != null) {
            getViewBinding().title.setVisibility(View.VISIBLE);
            getViewBinding().title.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        }
        if (title == null) {
            getViewBinding().title.setVisibility(View.GONE);
        }
        // Index 0 goes with the yes button and 1 with the no button; both listeners share this
        // view and callBack.
        getViewBinding().radioYes.setOnClickListener(new ChoiceClickListener(this, callBack, 0));
        getViewBinding().radioNo.setOnClickListener(new ChoiceClickListener(this, callBack, 1));
        // Answer.Yes checks radioYes and any other value checks radioNo; a null answer leaves the
        // buttons as they were.
        if (answer != null) {
            (answer == Answer.Yes ? getViewBinding().radioYes : getViewBinding().radioNo).setChecked(true);
        }
    }

    public final void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSelected(Answer answer) {
        this.selected = answer;
    }

    public final void setViewBinding(ConsentLegalBinding consentLegalBinding) {
        Intrinsics.checkNotNullParameter(consentLegalBinding, "<set-?>");
        this.viewBinding = consentLegalBinding;
    }

    public ConsentView(Context context) {
        super(context);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.consent_legal_view, null, false);
        // id tracks the lookup in progress, so a missing radio group, no button, yes button or
        // title is named in the exception at the end.
        int id = com.lokalise.sdk.R.id.radio;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(root, id);
        if (radioGroup != null) {
            id = R.id.radio_no;
            RadioButton radioNo = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (radioNo != null) {
                id = R.id.radio_yes;
                RadioButton radioYes = (RadioButton) ViewBindings.findChildViewById(root, id);
                if (radioYes != null) {
                    id = com.lokalise.sdk.R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (title != null) {
                        setViewBinding(new ConsentLegalBinding((ConstraintLayout) root, radioGroup, radioNo, radioYes, title));
                        // The root fills the parent in both directions.
                        getViewBinding().root.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
                        addView(getViewBinding().root);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
