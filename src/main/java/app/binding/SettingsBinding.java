/*
 * Keeps ten of the twenty-one views passed in for a settings screen: the root, header, footer,
 * progress bar, toggle switch, toolbar and four row layouts. The action container, scroll view,
 * four next icons and five titles are accepted but not stored.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.renrodex.myferrari.view.ActivityToolbar;

public final class SettingsBinding {
    public final ConstraintLayout footer;
    public final ConstraintLayout header;
    public final ProgressBar progress;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rowFour;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowThree;
    public final ConstraintLayout rowTwo;
    public final SwitchMaterial toggle;
    public final ActivityToolbar toolbar;

    /**
     * The arguments are positional: rowFour is the thirteenth, coming after scrollView rather than
     * next to rowThree, and toggle and footer follow it, so a caller must match this exact order.
     */
    public SettingsBinding(ConstraintLayout rootView, LinearLayout actionContainer, ConstraintLayout header, AppCompatImageView icNextPassword, AppCompatImageView icNextPrivacyPolicy, AppCompatImageView icNextSettings, AppCompatImageView icNextTermsAndCondition, ProgressBar progress, ConstraintLayout rowOne, ConstraintLayout rowTwo, ConstraintLayout rowThree, ScrollView scrollView, ConstraintLayout rowFour, SwitchMaterial toggle, ConstraintLayout footer, AppCompatTextView title, AppCompatTextView titlePassword, AppCompatTextView titlePrivacyPolicy, AppCompatTextView titleSettings, AppCompatTextView titleTermsAndCondition, ActivityToolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.progress = progress;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.toggle = toggle;
        this.footer = footer;
        this.toolbar = toolbar;
    }
}
