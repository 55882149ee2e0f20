/*
 * One click listener class serves several controls of the garage tab fragment, chosen by the
 * integer given at construction. Each click runs the action for that integer: it forwards to the
 * fragment, toggles the action menu, or opens a screen through the fragment's host activity.
 */
package app.fragments;

import android.view.View;
import android.widget.LinearLayout;

import ferrari.ccp.mobile.R;

import app.binding.DealerHomeBinding;
import it.renrodex.myferrari.activity.RoadAssistanceActivity;
import it.renrodex.myferrari.activity.newCar.NewCarFirstStepActivity;

import app.ferrari.ViewUtilsKt;
import app.resources.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class GarageClickListener implements View.OnClickListener {

    // Selects which view of the fragment this listener serves
    public final int switching_field;
    public final MyFerrariTabFragment fragment;

    public GarageClickListener(MyFerrariTabFragment myFerrariTabFragment, int i) {
        this.switching_field = i;
        this.fragment = myFerrariTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 forwards to the header handler, 1 toggles the action menu, 2 starts the new-car flow,
        // and 3 or any other value starts road assistance.
        switch (this.switching_field) {
            case 0:
                this.fragment.onHeaderClick();
                break;
            case 1: {
                MyFerrariTabFragment fragment = this.fragment;
                // The open flag lives on the fragment, so every listener built for it shares one
                // state. For example, from closed a click sets the flag true, shows the close
                // icon, scrolls to the top and shows the actions. The next click restores the dots
                // icon and hides them.
                fragment.actionsOpen = !fragment.actionsOpen;
                DealerHomeBinding binding = fragment.binding;
                // The fragment's binding must be set, or this check throws.
                Intrinsics.checkNotNull(binding);
                if (fragment.actionsOpen) {
                    binding.actionsButton.setImageDrawable(StringResources.getDrawable(R.drawable.ic_close_empty));
                    binding.scrollView.smoothScrollTo(0, 0);
                    LinearLayout actionContainer = binding.actionContainer;
                    ViewUtilsKt.show(actionContainer);
                } else {
                    binding.actionsButton.setImageDrawable(StringResources.getDrawable(R.drawable.ic_dots));
                    LinearLayout actionContainer = binding.actionContainer;
                    ViewUtilsKt.hide(actionContainer);
                }
                break;
            }
            case 2:
                NewCarFirstStepActivity.start(this.fragment.requireActivity());
                break;
            case 3:
                RoadAssistanceActivity.start(this.fragment.requireActivity());
                break;
            // Unknown selectors fall back to road assistance, the same as 3.
            default:
                RoadAssistanceActivity.start(this.fragment.requireActivity());
                break;
        }
    }
}
