/*
 * A click listener for the first step of ending car ownership, which branches on kind. Kind 0
 * finishes the screen and any other value moves on to the second step. The forward branch stores
 * the activity's TerminationViewModel in SharedTerminateHolder and then starts
 * TerminateOwnershipSecondStepActivity for a result, with request code 4 and a scene transition.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import app.viewmodel.TerminationViewModel;

import it.renrodex.myferrari.activity.TerminateOwnershipFirstStepActivity;
import it.renrodex.myferrari.activity.TerminateOwnershipSecondStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TerminateOwnershipClickHandler implements View.OnClickListener {
    public final TerminateOwnershipFirstStepActivity activity;
    /**
     * 0 closes the screen; every other value opens the second step.
     */
    public final int kind;

    public TerminateOwnershipClickHandler(TerminateOwnershipFirstStepActivity terminateOwnershipFirstStepActivity, int kind) {
        this.kind = kind;
        this.activity = terminateOwnershipFirstStepActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                TerminateOwnershipFirstStepActivity terminateOwnershipFirstStepActivity = this.activity;
                Intrinsics.checkNotNullParameter(terminateOwnershipFirstStepActivity, "this$0");
                TerminationViewModel terminationViewModel = terminateOwnershipFirstStepActivity.viewModel;
                // If the activity never set viewModel, this branch throws
                // UninitializedPropertyAccessException and the second step is not opened.
                if (terminationViewModel != null) {
                    Intent intent = new Intent(terminateOwnershipFirstStepActivity, TerminateOwnershipSecondStepActivity.class);
                    // The holder is set before the activity starts, because the intent carries no
                    // extras.
                    SharedTerminateHolder.sharedViewModel = terminationViewModel;
                    // Started for a result, so the second step's outcome comes back to this
                    // activity tagged with request code 4.
                    terminateOwnershipFirstStepActivity.startActivityForResult(intent, 4, ActivityOptions.makeSceneTransitionAnimation(terminateOwnershipFirstStepActivity).toBundle());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
