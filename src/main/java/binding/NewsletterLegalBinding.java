/*
 * Holds the views of the newsletter and consents screen as final fields, each set once by the
 * constructor and never changed. The binding does no work itself: callers reach the toolbar, close
 * and menu buttons, titles, the two LinearLayout containers and the loader through the fields, and
 * getRoot returns the outer layout.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_newsletter_legal, looked up by the older NewsletterLegalActivity.
 */
public final class NewsletterLegalBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView btnClose;
    public final AppCompatButton btnMenu;
    public final AppCompatTextView consentsSubtitle;
    public final AppCompatImageView headerSeparator;
    public final LinearLayout legalContainer;
    public final ProgressBar loader;
    public final ConstraintLayout mainContainer;
    public final AppCompatTextView mainTitle;
    public final LinearLayout newsletterContainer;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView txtConsentsTitle;
    public final AppCompatTextView txtNewsletterTitle;

    /**
     * Stores the arguments in declaration order with no null check. Several parameters share a
     * type (btnClose and headerSeparator, and the four AppCompatTextViews), so the compiler does
     * not catch two of them passed in swapped order.
     */
    public NewsletterLegalBinding(ConstraintLayout rootView, AppCompatImageView btnClose, AppCompatButton btnMenu, AppCompatTextView consentsSubtitle, AppCompatImageView headerSeparator, LinearLayout legalContainer, ProgressBar loader, ConstraintLayout mainContainer, AppCompatTextView mainTitle, LinearLayout newsletterContainer, ConstraintLayout toolbar, AppCompatTextView txtConsentsTitle, AppCompatTextView txtNewsletterTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnMenu = btnMenu;
        this.consentsSubtitle = consentsSubtitle;
        this.headerSeparator = headerSeparator;
        this.legalContainer = legalContainer;
        this.loader = loader;
        this.mainContainer = mainContainer;
        this.mainTitle = mainTitle;
        this.newsletterContainer = newsletterContainer;
        this.toolbar = toolbar;
        this.txtConsentsTitle = txtConsentsTitle;
        this.txtNewsletterTitle = txtNewsletterTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
