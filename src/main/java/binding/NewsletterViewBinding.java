/*
 * Keeps the views of the newsletter view as final fields set once by the constructor: title,
 * subtitle, their LinearLayout container and the sw switch. getRoot returns the root layout.
 */
package binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of view_profile_newsletter, looked up by the older NewsletterView.
 */
public final class NewsletterViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView subtitle;
    public final SwitchMaterial sw;
    public final AppCompatTextView title;
    public final LinearLayout txtContainer;

    /**
     * Nothing is checked; title and subtitle share a type, so passing them swapped still compiles.
     */
    public NewsletterViewBinding(ConstraintLayout rootView, AppCompatTextView subtitle, SwitchMaterial sw, AppCompatTextView title, LinearLayout txtContainer) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.sw = sw;
        this.title = title;
        this.txtContainer = txtContainer;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
