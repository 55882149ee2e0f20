/*
 * One checked-change listener class is shared by two switches, and the constructor used fixes both
 * the type code and what the untyped target holds. Type 0 sends the settings community switch
 * state to the settings view model. Any other type updates a newsletter view and notifies its
 * callback.
 */
package app.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import app.profile.ui.NewsletterCallBack;
import app.profile.ui.NewsletterView;
import it.renrodex.myferrari.activity.SettingsActivity;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * The handlers cast this back according to type, so the target and type must always come from
     * the same constructor.
     */
    public final Object target;

    private final void onCommunitySwitchChanged(CompoundButton compoundButton, boolean z) {
        SettingsActivity activity = (SettingsActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.viewModel.updateCommunitySwitch(z);
    }

    private final void onNewsletterSwitchChanged(CompoundButton compoundButton, boolean z) {
        NewsletterView view = (NewsletterView) this.target;
        Intrinsics.checkNotNullParameter(view, "this$0");
        // The selection is stored on the view first, so the view already holds the new state when
        // the callback runs.
        view.setSwSelected(z);
        NewsletterCallBack callBack = view.getCallBack();
        if (callBack != null) {
            callBack.onChanged(view.getNewsletterItem(), view);
        }
    }

    public SwitchCheckListener(SettingsActivity settingsActivity) {
        this.type = 0;
        this.target = settingsActivity;
    }

    public SwitchCheckListener(NewsletterView newsletterView) {
        this.type = 1;
        this.target = newsletterView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                onCommunitySwitchChanged(compoundButton, z);
                return;
            default:
                onNewsletterSwitchChanged(compoundButton, z);
                return;
        }
    }
}
