/*
 * Reacts to radio selections on four forms, each identified by a kind code that the matching
 * constructor sets together with the target. Kind 0 records a termination reason on the first
 * termination step, kind 1 a termination place on the second step, and kind 2 a purchase place for
 * a new car. Kind 3 sends a contact preference from ContactsFragment. Kinds 0 to 2 store the
 * choice in the target's view model, then refresh that form's layouts and button, and throw
 * UninitializedPropertyAccessException when the view model or view binding is unset.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.GenuineDetailBinding;
import app.binding.ProfileFormBinding;
import app.binding.TerminateFirstStepBinding;
import app.fragments.ContactsFragment;
import app.viewmodel.NewCarWizard;
import app.viewmodel.PurchasePlace;
import app.viewmodel.TerminationPlace;
import app.viewmodel.TerminationReason;
import app.viewmodel.TerminationViewModel;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.TerminateOwnershipFirstStepActivity;
import it.renrodex.myferrari.activity.TerminateOwnershipSecondStepActivity;
import it.renrodex.myferrari.activity.newCar.NewCarSecondStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Always matches the runtime type of target, because each constructor sets both final fields
     * together; this keeps the casts in onCheckedChanged valid.
     */
    public final int kind;
    /**
     * Held as Object so one listener class can serve three activities and a fragment; it is read
     * only after a cast chosen by kind.
     */
    public final Object target;
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Every branch first casts target to the type paired with its kind and checks that it is
        // not null.
        switch (this.kind) {
            case 0: {
                TerminateOwnershipFirstStepActivity activity = (TerminateOwnershipFirstStepActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // i is the id of the checked button; an id that matches no case leaves the stored
                // reason unchanged.
                switch (i) {
                    case R.id.radio_demolished:
                        // Each case reads viewModel fresh and throws if it is unset; break then
                        // falls through to the shared button update below.
                        TerminationViewModel terminationViewModel = activity.viewModel;
                        if (terminationViewModel != null) {
                            terminationViewModel.setSelectedReason(TerminationReason.Demolished);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    case R.id.radio_sold:
                        TerminationViewModel terminationViewModel2 = activity.viewModel;
                        if (terminationViewModel2 != null) {
                            terminationViewModel2.setSelectedReason(TerminationReason.Sold);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    case R.id.radio_stolen:
                        TerminationViewModel terminationViewModel3 = activity.viewModel;
                        if (terminationViewModel3 != null) {
                            terminationViewModel3.setSelectedReason(TerminationReason.Stolen);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                }
                // The next button is enabled after every change in this group, whatever id
                // arrived.
                TerminateFirstStepBinding terminateFirstStepBinding = activity.viewBinding;
                if (terminateFirstStepBinding != null) {
                    terminateFirstStepBinding.btnNext.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
            case 1: {
                // The second step stores a TerminationPlace rather than a reason, and updates a
                // layout's visibility as well as the next button.
                TerminateOwnershipSecondStepActivity activity = (TerminateOwnershipSecondStepActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only radio_other and radio_private are mapped here; any other id keeps the
                // earlier place.
                switch (i) {
                    case R.id.radio_other:
                        TerminationViewModel terminationViewModel4 = activity.viewModel;
                        if (terminationViewModel4 != null) {
                            terminationViewModel4.setSelectedPlace(TerminationPlace.OtherDealer);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    case R.id.radio_private:
                        TerminationViewModel terminationViewModel5 = activity.viewModel;
                        if (terminationViewModel5 != null) {
                            terminationViewModel5.setSelectedPlace(TerminationPlace.PrivatePlace);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                }
                // Example: picking radio_other sets OtherDealer, so otherDealerLayout becomes
                // VISIBLE; picking radio_private then sets PrivatePlace and hides it again.
                GenuineDetailBinding genuineDetailBinding = activity.viewBinding;
                if (genuineDetailBinding != null) {
                    // Visibility comes from the view model after the update, not from i, so an
                    // unmapped id keeps the layout in line with the stored place.
                    ViewGroup viewGroup = genuineDetailBinding.otherDealerLayout;
                    TerminationViewModel terminationViewModel6 = activity.viewModel;
                    if (terminationViewModel6 != null) {
                        viewGroup.setVisibility(terminationViewModel6.getSelectedPlace() == TerminationPlace.OtherDealer ? View.VISIBLE : View.GONE);
                        GenuineDetailBinding genuineDetailBinding2 = activity.viewBinding;
                        if (genuineDetailBinding2 != null) {
                            // Unlike kind 0, the button's state comes from activity.isFormValid
                            // rather than always being set to true.
                            genuineDetailBinding2.nextButton.setEnabled(activity.isFormValid());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
            case 2: {
                // The new car form keeps its choice in a NewCarWizard and drives two layouts plus
                // a button.
                NewCarSecondStepActivity activity = (NewCarSecondStepActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // radio_other and radio_private also appear in kind 1, but on this form they map
                // to PurchasePlace values.
                switch (i) {
                    case R.id.radio_official:
                        NewCarWizard newCarWizard = activity.viewModel;
                        if (newCarWizard != null) {
                            newCarWizard.setSelectedPlace(PurchasePlace.OfficialDealer);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    case R.id.radio_other:
                        NewCarWizard newCarWizard2 = activity.viewModel;
                        if (newCarWizard2 != null) {
                            newCarWizard2.setSelectedPlace(PurchasePlace.OtherDealer);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    case R.id.radio_private:
                        NewCarWizard newCarWizard3 = activity.viewModel;
                        if (newCarWizard3 != null) {
                            newCarWizard3.setSelectedPlace(PurchasePlace.PrivatePlace);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                }
                // viewBinding and viewModel are read again before each use, and each read throws
                // UninitializedPropertyAccessException when its field is unset.
                ProfileFormBinding profileFormBinding = activity.viewBinding;
                if (profileFormBinding != null) {
                    // Example: picking radio_private sets PrivatePlace, so panelLayout (shown only
                    // for OfficialDealer) and footerLayout (shown only for OtherDealer) both
                    // become GONE.
                    ViewGroup viewGroup2 = profileFormBinding.panelLayout;
                    NewCarWizard newCarWizard4 = activity.viewModel;
                    if (newCarWizard4 != null) {
                        viewGroup2.setVisibility(newCarWizard4.getSelectedPlace() == PurchasePlace.OfficialDealer ? View.VISIBLE : View.GONE);
                        ProfileFormBinding profileFormBinding2 = activity.viewBinding;
                        if (profileFormBinding2 != null) {
                            ViewGroup viewGroup3 = profileFormBinding2.footerLayout;
                            NewCarWizard newCarWizard5 = activity.viewModel;
                            if (newCarWizard5 != null) {
                                // At most one of the two layouts is visible, because each one
                                // tests a different place.
                                viewGroup3.setVisibility(newCarWizard5.getSelectedPlace() == PurchasePlace.OtherDealer ? View.VISIBLE : View.GONE);
                                // The button's enabled state is recomputed from the whole form
                                // after every selection.
                                ProfileFormBinding profileFormBinding3 = activity.viewBinding;
                                if (profileFormBinding3 != null) {
                                    ((AppCompatButton) profileFormBinding3.cancelButton).setEnabled(activity.isFormValid());
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
            default: {
                // Only kind 3 reaches this branch, because no constructor sets any other value.
                ContactsFragment fragment = (ContactsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch (i) {
                    // The preference is sent as the fixed text "EMAIL" or "PHONE".
                    case R.id.radio_email:
                        fragment.submitPreference("EMAIL");
                        return;
                    case R.id.radio_phone:
                        fragment.submitPreference("PHONE");
                        return;
                    // Any id not listed, including the one reported when the group is cleared,
                    // returns without sending anything.
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Each constructor fixes the kind for its target type: ContactsFragment gets 3, the first
     * termination step 0, the second termination step 1, and the new car second step 2.
     */
    public RadioCheckListener(ContactsFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public RadioCheckListener(TerminateOwnershipFirstStepActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public RadioCheckListener(TerminateOwnershipSecondStepActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public RadioCheckListener(NewCarSecondStepActivity target) {
        this.kind = 2;
        this.target = target;
    }
}
