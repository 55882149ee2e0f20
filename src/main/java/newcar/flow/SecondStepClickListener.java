/*
 * Click handling for NewCarSecondStepActivity, chosen by action. Action 0 opens the dealer list
 * for result. Any other value validates the form by purchase place, stores the typed organization
 * name, and parses day and month. It checks them with ImageLoader.isValidDate, fills the wizard
 * through prepareForThirdStep, and starts NewCarThirdStepActivity with the wizard parked in
 * PendingViewModelHolder. Each failed check shows an error message and returns.
 */
package newcar.flow;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ProfileFormBinding;
import app.viewmodel.NewCarWizard;
import app.viewmodel.PurchasePlace;

import ferrari.ccp.mobile.R;

import helpers.ImageLoader;

import it.renrodex.myferrari.activity.newCar.NewCarDealerListActivity;
import it.renrodex.myferrari.activity.newCar.NewCarSecondStepActivity;
import it.renrodex.myferrari.activity.newCar.NewCarThirdStepActivity;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class SecondStepClickListener implements View.OnClickListener {
    /**
     * 0 opens the dealer list; any other value runs the continue path.
     */
    public final int action;
    public final NewCarSecondStepActivity activity;

    @Override
    public final void onClick(View view) {
        String message;
        switch (action) {
            case 0: {
                NewCarSecondStepActivity currentActivity = this.activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                Intent intent = new Intent(currentActivity, NewCarDealerListActivity.class);
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(currentActivity);
                // Request code 1. DealerSelectedHandler on the list returns the chosen Dealer as
                // the extra "Dealer" with RESULT_OK.
                currentActivity.startActivityForResult(intent, 1, options.toBundle());
                return;
            }
            default: {
                NewCarSecondStepActivity currentActivity = this.activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                NewCarWizard viewModel = currentActivity.viewModel;
                PurchasePlace selectedPlace;
                ProfileFormBinding binding;
                PurchasePlace otherDealer;
                // Leaving the block by break or by its end means the place checks passed; each
                // failure shows the error and returns.
                placeCheck: {
                    if (viewModel != null) {
                        selectedPlace = viewModel.getSelectedPlace();
                        otherDealer = PurchasePlace.OtherDealer;
                        // Other dealer: the name typed in phoneInput is required. Empty or null
                        // text shows the mandatory-fields error.
                        if (selectedPlace == otherDealer) {
                            binding = currentActivity.viewBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }

                            boolean empty;
                            CharSequence text = ((AppCompatEditText)binding.phoneInput).getText();
                            if (text != null && text.length() != 0) {
                                empty = false;
                            } else {
                                empty = true;
                            }

                            // Breaking out here skips the official-dealer check below, which does
                            // not apply to this place.
                            if (!empty) {
                                break placeCheck;
                            }

                            message = StringResources.getString(R.string.validationError_fillAllMandatory);
                            currentActivity.showError(message);
                            return;
                        }
                    } else {
                        // A viewModel that was never set throws
                        // UninitializedPropertyAccessException; the same holds for viewBinding in
                        // each guard.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }

                    // Official dealer: a dealer must have been chosen from the list. PrivatePlace,
                    // or any other place, passes with no check here.
                    if (viewModel.getSelectedPlace() == PurchasePlace.OfficialDealer && viewModel.getSelectedDealer() == null) {
                        message = StringResources.getString(R.string.validationError_fillAllMandatory);
                        currentActivity.showError(message);
                        return;
                    }
                }

                if (viewModel.getSelectedPlace() == PurchasePlace.OtherDealer) {
                    binding = currentActivity.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }

                    viewModel.setManualOrganizationName(String.valueOf(((AppCompatEditText)binding.phoneInput).getText()));
                }

                if (viewModel.getSelectedPlace() == PurchasePlace.OfficialDealer) {
                    binding = currentActivity.viewBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }

                    // For an official dealer the phoneInput text is stored too, even if empty. For
                    // PrivatePlace the manual name is not set.
                    viewModel.setManualOrganizationName(String.valueOf(((AppCompatEditText)binding.phoneInput).getText()));
                }

                binding = currentActivity.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }

                // Day is read from emailInput. Text that is not a whole number, such as "" or
                // "3a", or a number too large for an int, becomes 0.
                Integer parsedDay = kotlin.text.StringsKt.toIntOrNull(String.valueOf(((AppCompatEditText)binding.emailInput).getText()));
                int day;
                if (parsedDay == null) {
                    day = 0;
                } else {
                    day = parsedDay;
                }

                binding = currentActivity.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }

                // Month is read from addressInput the same way: "12" gives 12, and "" gives 0.
                Integer parsedMonth = kotlin.text.StringsKt.toIntOrNull(String.valueOf(((AppCompatEditText)binding.addressInput).getText()));
                int month;
                if (parsedMonth == null) {
                    month = 0;
                } else {
                    month = parsedMonth;
                }

                // Zeros from bad input reach isValidDate as they are; its answer picks either the
                // third step or the invalid-date error.
                if (ImageLoader.isValidDate(day, month)) {
                    boolean isPrivatePlace;
                    if (viewModel.getSelectedPlace() == PurchasePlace.PrivatePlace) {
                        isPrivatePlace = true;
                    } else {
                        isPrivatePlace = false;
                    }

                    boolean isOfficialDealer;
                    if (viewModel.getSelectedPlace() == PurchasePlace.OfficialDealer) {
                        isOfficialDealer = true;
                    } else {
                        isOfficialDealer = false;
                    }

                    // Each flag compares the same place to a different constant, so at most one is
                    // true. All three are false for any other place value.
                    viewModel.prepareForThirdStep(day, month, isPrivatePlace, isOfficialDealer, viewModel.getSelectedPlace() == PurchasePlace.OtherDealer);
                    Intent intent = new Intent(currentActivity, NewCarThirdStepActivity.class);
                    // As in the first step, the wizard is passed through the static holder and set
                    // before the new activity starts.
                    PendingViewModelHolder.pendingViewModel = viewModel;
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(currentActivity);
                    // Request code 5 with a scene transition, as in the first step.
                    currentActivity.startActivityForResult(intent, 5, options.toBundle());
                    return;
                }

                // The date check failed; the organization name set above stays in the wizard.
                message = StringResources.getString(R.string.validationError_invalidDate);
                currentActivity.showError(message);
                return;
            }
        }
    }

    public SecondStepClickListener(NewCarSecondStepActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
