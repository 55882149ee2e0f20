/*
 * Displays one newsletter row with a title, subtitle and switch, and mirrors the switch state in
 * swSelected alongside the item, a name and an optional callback. The constructor inflates and
 * binds the four child views, throwing with the first missing view's resource name. Programmatic
 * switch changes go through updateSwitch or setHighlighted. Both detach the change listener, set
 * the state, then attach a fresh SwitchCheckListener, so their changes do not reach that listener.
 * The constructor attaches no listener, so attachListener or one of those methods must run before
 * toggles are handled.
 */
package app.profile.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import binding.NewsletterViewBinding;
import app.model.PLNewsletter;

import app.ui.SwitchCheckListener;

import ferrari.ccp.mobile.R;

import app.resources.StringResources;

public final class NewsletterView extends ConstraintLayout {
    public static final int DEFAULT_STATE;
    public NewsletterViewBinding binding;
    /**
     * Mirrors the switch's checked state as set here by updateSwitch and setHighlighted. It is
     * false until one of them runs.
     */
    public boolean swSelected;
    public String name = "";
    /**
     * May be null, because this setter, unlike the others, accepts null.
     */
    public NewsletterCallBack callBack;
    /**
     * Holds a placeholder item built from two empty strings until setNewsletterItem replaces it.
     * That setter rejects null.
     */
    public PLNewsletter newsletterItem;

    static {
        DEFAULT_STATE = 0;
    }

    public NewsletterView(Context context) {
        super(context);
        this.newsletterItem = new PLNewsletter("", "");
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_profile_newsletter, null, false);
        // id tracks each lookup (subtitle, switch, title, text container) so the exception names
        // the first missing one.
        int id = R.id.subtitle;
        AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.subtitle);
        if (textView != null) {
            id = R.id.sw;
            SwitchMaterial switchMaterial = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.sw);
            if (switchMaterial != null) {
                id = com.lokalise.sdk.R.id.title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, com.lokalise.sdk.R.id.title);
                if (appCompatTextView != null) {
                    id = R.id.txt_container;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.txt_container);
                    if (linearLayout != null) {
                        setViewBinding(new NewsletterViewBinding((ConstraintLayout) root, textView, switchMaterial, appCompatTextView, linearLayout));
                        // Full-size params are set explicitly because the root was inflated
                        // without a parent.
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

    public final NewsletterViewBinding getViewBinding() {
        NewsletterViewBinding it = this.binding;
        if (it != null) {
            return it;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    public final void setViewBinding(NewsletterViewBinding binding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final boolean getSwSelected() {
        return this.swSelected;
    }

    public final void setSwSelected(boolean swSelected) {
        this.swSelected = swSelected;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final NewsletterCallBack getCallBack() {
        return this.callBack;
    }

    public final void setCallBack(NewsletterCallBack callBack) {
        this.callBack = callBack;
    }

    public final PLNewsletter getNewsletterItem() {
        return this.newsletterItem;
    }

    public final void setNewsletterItem(PLNewsletter newsletterItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsletterItem, "<set-?>");
        this.newsletterItem = newsletterItem;
    }

    /**
     * true colors the subtitle with the highlight color and forces the switch off. false only
     * restores the normal text color and leaves the switch as it is. For example,
     * setHighlighted(true) on a checked row leaves it unchecked with swSelected false.
     */
    public final void setHighlighted(boolean condition) {
        this.getViewBinding().subtitle.setTextColor(StringResources.getColor(condition?R.color.redFerrari:R.color.textColor));
        if (condition) {
            // Detaching first keeps setChecked(false) from firing the change listener.
            this.detachListener();
            this.swSelected = false;
            SwitchMaterial sw = this.getViewBinding().sw;
            sw.setChecked(false);
            // Reattaching installs a new listener object even if none was attached before.
            this.attachListener();
        }
    }

    public final void detachListener() {
        SwitchMaterial sw = this.getViewBinding().sw;
        sw.setOnCheckedChangeListener(null);
    }

    public final void attachListener() {
        SwitchMaterial sw = this.getViewBinding().sw;
        // Each call creates a new SwitchCheckListener for this view, replacing any earlier one.
        sw.setOnCheckedChangeListener(new SwitchCheckListener(this));
    }

    /**
     * Sets both the mirror field and the switch to condition without notifying the listener. The
     * listener is attached afterwards in every case.
     */
    public final void updateSwitch(boolean condition) {
        this.detachListener();
        this.swSelected = condition;
        this.getViewBinding().sw.setChecked(condition);
        this.attachListener();
    }
}
