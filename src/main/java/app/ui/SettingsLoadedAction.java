/*
 * Finishes loading the settings screen once the settings request returns, receiving a boxed Kotlin
 * Result. A failure shows the activity's API error and nothing else. A success fills in the
 * community switch and its header from the view model, attaches the switch listener, then fades
 * the loader out and the main container in.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SettingsBinding;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.SettingsActivity;

public final class SettingsLoadedAction extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public SettingsLoadedAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Object it = Results.unbox(obj);
        Throwable exceptionOrNull = Results.exceptionOrNull(it);
        if (exceptionOrNull != null) {
            this.activity.showApiError();
        }
        // Result.Failure is the boxed failure form; any other value is a success. Its payload is
        // not read, because the state comes from the view model.
        if (!(it instanceof Result.Failure)) {
            SettingsBinding settingsBinding2 = this.activity.viewBinding;
            // One property name is shared by every uninitialised-binding error below. Each re-read
            // that finds no binding throws and stops the remaining steps.
            String str = "viewBinding";
            if (settingsBinding2 != null) {
                // The switch is set before its listener is attached, so this initial sync does not
                // call updateCommunitySwitch and send the same state back.
                settingsBinding2.communitySwitch.setChecked(this.activity.viewModel.getCurrentCummunityStatus());
                SettingsBinding settingsBinding3 = this.activity.viewBinding;
                if (settingsBinding3 != null) {
                    // When the community switch is not available, the header is GONE and takes no
                    // layout space, rather than being merely invisible.
                    settingsBinding3.header.setVisibility(this.activity.viewModel.getCommunitySwitchAvailable() ? View.VISIBLE : View.GONE);
                    SettingsBinding settingsBinding4 = this.activity.viewBinding;
                    if (settingsBinding4 != null) {
                        // setOnCheckedChangeListener replaces any earlier listener, so running
                        // this again does not stack handlers.
                        settingsBinding4.communitySwitch.setOnCheckedChangeListener(new SwitchCheckListener(this.activity));
                        SettingsBinding settingsBinding5 = this.activity.viewBinding;
                        if (settingsBinding5 != null) {
                            ProgressBar progressBar = settingsBinding5.loader;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
                            ViewUtilsKt.fadeOut$default(progressBar, 0L, 1);
                            SettingsBinding settingsBinding6 = this.activity.viewBinding;
                            if (settingsBinding6 != null) {
                                ConstraintLayout constraintLayout = settingsBinding6.mainContainer;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.mainContainer");
                                ViewUtilsKt.fadeIn$default(constraintLayout, 0L, 1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
