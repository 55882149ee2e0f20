/*
 * Displays one legal consent row with a title and yes/no radio buttons, and keeps the current
 * consent state and a name alongside the views. The constructor inflates the layout, binds the
 * radio group, both buttons and the title, and throws naming the first missing view. selected
 * starts as ConsentState.U and changes through setSelected, which LegalChoiceClickListener calls
 * on click. Nothing in this class reads the radio buttons to update selected.
 */
package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LegalViewBinding;
import app.model.ProfileContact;

import ferrari.ccp.mobile.R;

public final class LegalView extends ConstraintLayout {
    public LegalViewBinding binding;
    /**
     * Starts as U and is set to Y or N by LegalChoiceClickListener. Its setter rejects null.
     */
    public ProfileContact.ConsentState selected;
    /**
     * Stays empty until setName is called.
     */
    public String name;

    public LegalView(Context context) {
        super(context);
        this.selected = ProfileContact.ConsentState.U;
        this.name = "";
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_profile_legal, null, false);
        // id tracks each lookup in order (radio group, no, yes, title) so the exception names the
        // first missing view.
        int id = com.lokalise.sdk.R.id.radio;
        RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(root, com.lokalise.sdk.R.id.radio);
        if (radioGroup != null) {
            id = R.id.radio_no;
            RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.radio_no);
            if (radioButton != null) {
                id = R.id.radio_yes;
                RadioButton radioButton2 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.radio_yes);
                if (radioButton2 != null) {
                    id = com.lokalise.sdk.R.id.title;
                    AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.lokalise.sdk.R.id.title);
                    if (textView != null) {
                        setViewBinding(new LegalViewBinding((ConstraintLayout) root, radioGroup, radioButton, radioButton2, textView));
                        // The root was inflated without a parent, so it needs explicit full-size
                        // params before being added.
                        getViewBinding().rootView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        this.addView(getViewBinding().rootView);
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws an uninitialized-property exception naming viewBinding if the binding was never set.
     */
    public final LegalViewBinding getViewBinding() {
        LegalViewBinding it = this.binding;
        if (it != null) {
            return it;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void setViewBinding(LegalViewBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final ProfileContact.ConsentState getSelected() {
        return this.selected;
    }

    /**
     * Rejects null by throwing, and accepts any ConsentState value, including U.
     */
    public final void setSelected(ProfileContact.ConsentState selected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "<set-?>");
        this.selected = selected;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
