/*
 * Serves several buttons on the genuine configuration detail screen, and the actionId given at
 * construction picks which branch onClick runs. Actions 0 and 1 resolve a dealer from the car's
 * reference dealers and open an enquiry through EnquiryNavigator. Action 2 shows a progress HUD
 * and starts the PDF download. Action 3 toggles the action menu, action 4 opens the genuine URL,
 * and any other id asks for delete confirmation. Each branch reads activity.viewModel or
 * activity.viewBinding again each time it needs them, and throws if either is still uninitialized.
 * Action 2 writes the shared MyFerrariApp.progressHud slot.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ferrari.ccp.mobile.R;

import app.binding.GenuineDetailBinding;
import app.ferrari.ActivityLauncherKt;
import app.ferrari.ViewUtilsKt;
import app.fragments.ConfirmDeleteDialog;
import app.model.Car;
import app.model.CustomerIdentifiers;
import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.viewmodel.ConfigurationPdf;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.GenuineDetailActivity;
import app.resources.StringResources;
import session.SessionManager;

public final class GenuineDetailClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branches. Any other value, negative ones included, falls
     * through to the delete confirmation.
     */
    public final int actionId;
    public final GenuineDetailActivity activity;

    public GenuineDetailClickListener(GenuineDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This is a constant 1 used only by the HUD check in action 2. There the expression is 0
        // exactly when the HUD is not showing.
        int shown = 1;
        // Stays null unless action 4 finds a configuration, so that branch skips the URL when the
        // configuration is missing.
        Car.GenuineConfiguration.ImagesUrls imagesUrls = null;
        // Never assigned, so action 1 passes a null dealer when no complete dealer is found.
        Dealer noDealer = null;
        switch (this.actionId) {
            // Enquiry about a genuine car. The company number and organization name are resolved
            // separately, each through its own fallback chain.
            case 0:
                {
                    GenuineDetailActivity activity = this.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    ConfigurationPdf viewModel = activity.viewModel;
                    // A null viewModel means the lateinit property was never set. The throw helper
                    // raises the exception, and the throw null after it is never reached.
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // dealer: preferred after-sales dealer, then after-sales dealer, then the profile's sales dealer
                    Car car = viewModel.getCar();
                    String companyNumber;
                    Dealer preferredAfterSalesReferenceDealer;
                    if (car != null
                            && (preferredAfterSalesReferenceDealer = car.getPreferredAfterSalesReferenceDealer())
                            != null) {
                        companyNumber = preferredAfterSalesReferenceDealer.getCompanyNumber();
                    } else {
                        companyNumber = null;
                    }
                    // The after-sales dealer is tried only if the preferred dealer gave no number.
                    // Because the name is resolved on its own, the two values can come from
                    // different dealers. Example: a preferred dealer with number "A" and a null
                    // name, plus an after-sales dealer named "B", yields number "A" with name "B".
                    if (companyNumber == null) {
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        car = viewModel.getCar();
                        if (car != null) {
                            Dealer afterSalesReferenceDealer = car.getAfterSalesReferenceDealer();
                            if (afterSalesReferenceDealer != null) {
                                companyNumber = afterSalesReferenceDealer.getCompanyNumber();
                            } else {
                                companyNumber = null;
                            }
                        } else {
                            companyNumber = null;
                        }
                    }
                    // Last fallback is the user profile's sales reference dealer code. If that is
                    // also null, the screen shows an API error and no enquiry is sent.
                    if (companyNumber == null) {
                        CustomerIdentifiers userProfile = SessionManager.userProfile;
                        if (userProfile == null) {
                            companyNumber = null;
                        } else {
                            companyNumber = userProfile.getSalesReferenceDealerCode();
                        }
                        if (companyNumber == null) {
                            activity.showApiError();
                            return;
                        }
                    }
                    viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    car = viewModel.getCar();
                    String organizationName;
                    if (car != null
                            && (preferredAfterSalesReferenceDealer = car.getPreferredAfterSalesReferenceDealer())
                            != null) {
                        organizationName = preferredAfterSalesReferenceDealer.getOrganizationName();
                    } else {
                        organizationName = null;
                    }
                    // Uses the same after-sales fallback as the company number, independently of
                    // which dealer supplied the number.
                    if (organizationName == null) {
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        car = viewModel.getCar();
                        if (car != null) {
                            Dealer afterSalesReferenceDealer = car.getAfterSalesReferenceDealer();
                            if (afterSalesReferenceDealer != null) {
                                organizationName = afterSalesReferenceDealer.getOrganizationName();
                            } else {
                                organizationName = null;
                            }
                        } else {
                            organizationName = null;
                        }
                    }
                    // The name fallback reads getSalesReferenceDealer, the profile's dealer name,
                    // rather than the code used above.
                    if (organizationName == null) {
                        CustomerIdentifiers userProfile = SessionManager.userProfile;
                        if (userProfile == null) {
                            organizationName = null;
                        } else {
                            organizationName = userProfile.getSalesReferenceDealer();
                        }
                        if (organizationName == null) {
                            activity.showApiError();
                            return;
                        }
                    }
                    viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The configuration is checked only after both dealer fields are resolved. A
                    // missing configuration still ends in an API error.
                    Car.GenuineConfiguration configuration = viewModel.getConfiguration();
                    if (configuration != null) {
                        Dealer dealer = Dealer.Companion.makeDealer(companyNumber, organizationName);
                        EnquiryNavigator.Companion.sendIntent(activity,
                                new EnquiryViewModel(dealer, null, new EnquirySource.GenuineCarSource(configuration), null, 10, null));
                        return;
                    }
                    activity.showApiError();
                    return;
                }
            // Enquiry to a dealer. This differs from action 0: the configuration is required
            // first, and each dealer is accepted only if both its number and name are non-null.
            // There is no profile fallback, and the enquiry is sent even without a dealer.
            case 1:
                {
                    GenuineDetailActivity activity = this.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    ConfigurationPdf viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Car.GenuineConfiguration configuration = viewModel.getConfiguration();
                    // Without a configuration no enquiry can be built, so the screen shows the
                    // error instead.
                    if (configuration == null) {
                        activity.showApiError();
                    } else {
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Car car = viewModel.getCar();
                        Dealer preferredDealer;
                        if (car == null) {
                            preferredDealer = null;
                        } else {
                            preferredDealer = car.getPreferredAfterSalesReferenceDealer();
                        }
                        String preferredCompanyNumber;
                        if (preferredDealer == null) {
                            preferredCompanyNumber = null;
                        } else {
                            preferredCompanyNumber = preferredDealer.getCompanyNumber();
                        }
                        String preferredOrganizationName;
                        if (preferredDealer == null) {
                            preferredOrganizationName = null;
                        } else {
                            preferredOrganizationName = preferredDealer.getOrganizationName();
                        }
                        kotlin.Pair dealerData;
                        // Both fields must come from the same dealer. Example: a preferred dealer
                        // with a number but a null name is skipped entirely, and the after-sales
                        // dealer is tried.
                        if (preferredDealer != null && preferredCompanyNumber != null && preferredOrganizationName != null) {
                            dealerData = new kotlin.Pair<>(preferredCompanyNumber, preferredOrganizationName);
                        } else {
                            viewModel = activity.viewModel;
                            if (viewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            car = viewModel.getCar();
                            Dealer afterSalesDealer;
                            if (car == null) {
                                afterSalesDealer = null;
                            } else {
                                afterSalesDealer = car.getAfterSalesReferenceDealer();
                            }
                            String afterSalesCompanyNumber;
                            if (afterSalesDealer == null) {
                                afterSalesCompanyNumber = null;
                            } else {
                                afterSalesCompanyNumber = afterSalesDealer.getCompanyNumber();
                            }
                            String afterSalesOrganizationName;
                            if (afterSalesDealer == null) {
                                afterSalesOrganizationName = null;
                            } else {
                                afterSalesOrganizationName = afterSalesDealer.getOrganizationName();
                            }
                            if (afterSalesDealer != null && afterSalesCompanyNumber != null && afterSalesOrganizationName != null) {
                                dealerData = new kotlin.Pair<>(afterSalesCompanyNumber, afterSalesOrganizationName);
                            } else {
                                // Neither dealer is complete, so the enquiry goes out with a null
                                // dealer.
                                dealerData = null;
                            }
                        }
                        Dealer dealer = dealerData != null
                                ? Dealer.Companion.makeDealer((String) dealerData.getFirst(), (String) dealerData.getSecond())
                                : noDealer;
                        EnquiryNavigator.Companion.sendIntent(activity,
                                new EnquiryViewModel(dealer, null, new EnquirySource.GenuineToDealerSource(configuration), null, 10, null));
                    }
                    return;
                }
            // PDF download. When getHasPDF is false, the click does nothing at all.
            case 2:
                {
                    GenuineDetailActivity activity = this.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    ConfigurationPdf viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    if (viewModel.getHasPDF()) {
                        // progress HUD without a label while the PDF downloads
                        com.kaopiz.kprogresshud.KProgressHUD hud = new com.kaopiz.kprogresshud.KProgressHUD(activity);
                        hud.setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.SPIN_INDETERMINATE);
                        hud.setLabel(null);
                        hud.setCancellable(false);
                        hud.setAnimationSpeed(2);
                        hud.setDimAmount(0.8F);
                        // This replaces the shared MyFerrariApp.progressHud reference, the slot
                        // GenuineDetailHudDismisser reads when dismissing.
                        MyFerrariApp.progressHud = hud;
                        // The HUD is shown only if it is not already showing. It is stored in the
                        // shared slot first, so a dismiss can reach it once the download
                        // completes.
                        if ((!hud.isShowing() ? 0 : shown) == 0) {
                            hud.show();
                        }
                        viewModel = activity.viewModel;
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The download result goes to a GenuinePdfDownloadCallback bound to this
                        // activity.
                        viewModel.downloadFile(new GenuinePdfDownloadCallback(activity));
                    }
                    return;
                }
            // Menu toggle. The assignment flips refreshRequired and the if tests the new value, so
            // true means the menu is opening.
            case 3:
                {
                    GenuineDetailActivity activity = this.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Opening sets the close icon, scrolls to the top and expands actionContainer.
                    // Only the opening path scrolls.
                    if (activity.refreshRequired = !activity.refreshRequired) {
                        GenuineDetailBinding viewBinding = activity.viewBinding;
                        if (viewBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        ((AppCompatImageView) viewBinding.menuButton).setImageDrawable(StringResources.getDrawable(R.drawable.ic_close_empty));
                        viewBinding = activity.viewBinding;
                        if (viewBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        ((ScrollView) viewBinding.scrollView).smoothScrollTo(0, 0);
                        viewBinding = activity.viewBinding;
                        if (viewBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        LinearLayout actionContainer = (LinearLayout) viewBinding.actionContainer;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionContainer, "viewBinding.actionContainer");
                        ViewUtilsKt.expand(actionContainer);
                    } else {
                        GenuineDetailBinding viewBinding = activity.viewBinding;
                        if (viewBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        ((AppCompatImageView) viewBinding.menuButton).setImageDrawable(StringResources.getDrawable(R.drawable.ic_dots));
                        viewBinding = activity.viewBinding;
                        if (viewBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        LinearLayout actionContainer = (LinearLayout) viewBinding.actionContainer;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionContainer, "viewBinding.actionContainer");
                        ViewUtilsKt.collapse(actionContainer);
                    }
                    return;
                }
            // Opens the genuine URL only when the configuration, its image URLs and the URL itself
            // are all non-null. Otherwise the click is ignored.
            case 4:
                {
                    GenuineDetailActivity activity = this.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    ConfigurationPdf viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Car.GenuineConfiguration configuration = viewModel.getConfiguration();
                    if (configuration != null) {
                        imagesUrls = configuration.getImagesUrls();
                    }
                    if (imagesUrls != null) {
                        String genuineUrl = imagesUrls.getGenuineUrl();
                        if (genuineUrl != null) {
                            // storageFlag is set to true on the activity before the URL opens, and
                            // only when a URL is actually opened.
                            activity.storageFlag = true;
                            ActivityLauncherKt.openUrl(activity, genuineUrl, true, false, 4);
                        }
                    }
                    return;
                }
            // Every unmatched actionId lands here and shows a delete confirmation titled with the
            // delete menu string, carrying a GenuineDeleteAction bound to this activity.
            default:
                {
                    GenuineDetailActivity activity = this.activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    ConfirmDeleteDialog dialog = ConfirmDeleteDialog.newInstance(
                            StringResources.getString(R.string.myFerrari_configuration_detail_menu_delete),
                            new GenuineDeleteAction(activity));
                    // The dialog is shown on the activity's support fragment manager under its own
                    // tag.
                    dialog.show(activity.getSupportFragmentManager(), dialog.tag);
                    return;
                }
        }
    }
}
