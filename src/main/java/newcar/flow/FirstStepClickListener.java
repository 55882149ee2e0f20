/*
 * Click handling for NewCarFirstStepActivity, with one class for two buttons picked by action.
 * Action 0 closes the screen. Any other value checks that firstInput and secondInput both hold
 * text and hands them to the NewCarWizard through prepareForSecondStep. It then parks the wizard
 * in PendingViewModelHolder.pendingViewModel and starts NewCarSecondStepActivity for result with a
 * scene transition. If either field is empty, the mandatory-fields error is shown instead.
 */
package newcar.flow;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ActivityMainBinding;
import app.viewmodel.NewCarWizard;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.newCar.NewCarFirstStepActivity;
import it.renrodex.myferrari.activity.newCar.NewCarSecondStepActivity;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class FirstStepClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor: 0 means close, and every other value means continue.
     */
    public final int action;
    public final NewCarFirstStepActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Activity currentActivity = this.activity;
                // Kotlin null check on the captured activity; it fails only if the listener was
                // built with null.
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                currentActivity.finish();
                return;
            }
            default: {
                NewCarFirstStepActivity currentActivity = this.activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                CharSequence text;
                ActivityMainBinding binding = currentActivity.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }

                // Null or zero-length text counts as empty. No trimming is done, so a single space
                // passes.
                text = ((AppCompatEditText)binding.firstInput).getText();
                boolean empty;
                if (text != null && text.length() != 0) {
                    empty = false;
                } else {
                    empty = true;
                }

                // When the first field is empty, control falls through to the shared error below
                // without reading the second field.
                if (!empty) {
                    binding = currentActivity.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }

                    text = ((AppCompatEditText)binding.secondInput).getText();
                    if (text != null && text.length() != 0) {
                        empty = false;
                    } else {
                        empty = true;
                    }

                    if (!empty) {
                        binding = currentActivity.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }

                        // String.valueOf would give the text "null" for a null Editable, but the
                        // checks above have ruled that out.
                        String firstValue = String.valueOf(((AppCompatEditText)binding.firstInput).getText());
                        binding = currentActivity.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }

                        String secondValue = String.valueOf(((AppCompatEditText)binding.secondInput).getText());
                        NewCarWizard viewModel = currentActivity.formState;
                        viewModel.prepareForSecondStep(firstValue, secondValue);
                        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                        Intent intent = new Intent(currentActivity, NewCarSecondStepActivity.class);
                        // The wizard crosses to the next activity through this static field, not
                        // the Intent, so it is set before the activity starts.
                        PendingViewModelHolder.pendingViewModel = viewModel;
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(currentActivity);
                        // Request code 5; the outcome comes back to this activity's
                        // onActivityResult under that code.
                        currentActivity.startActivityForResult(intent, 5, options.toBundle());
                        return;
                    }
                }

                // Reached when either input is empty.
                currentActivity.showError(StringResources.getString(R.string.validationError_fillAllMandatory));
            }
        }

    }

    public FirstStepClickListener(NewCarFirstStepActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
