/*
 * Handles a new bio submitted on the community screen. If it differs from the bio held by the
 * profile view model, it shows a blocking spinner and asks the community view model to save it,
 * passing a CommunityResultHandler to receive the outcome. The spinner is also stored in the
 * application's static progressHud field, which the result handlers in this package read when they
 * dismiss it.
 */
package app.ui;

import android.app.Dialog;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.CommunityViewModel;
import app.viewmodel.CommunityProfileViewModel;
import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CommunityActivity;

import java.util.Objects;

public final class BioUpdateAction extends Lambda implements Function1 {
    public final CommunityActivity activity;

    public BioUpdateAction(CommunityActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String newBio = (String) o;
        Intrinsics.checkNotNullParameter(newBio, "newBio");
        // A null view model means the activity's late-initialised property was never set. Both
        // here and below, that case throws UninitializedPropertyAccessException instead of
        // returning.
        CommunityViewModel communityViewModel = this.activity.viewModel;
        if (communityViewModel != null) {
            CommunityProfileViewModel profileCellViewModels = communityViewModel.getProfileCellViewModels();
            // A missing profile compares as null, so any bio is then treated as changed. An
            // unchanged bio returns Unit with no spinner and no network call.
            if (!Intrinsics.areEqual(newBio, profileCellViewModels == null ? null : profileCellViewModels.getBio())) {
                CommunityActivity this_show = this.activity;
                Objects.requireNonNull(this_show);
                KProgressHUD progressHud = new KProgressHUD(this_show);
                progressHud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                progressHud.setDetailsLabel(null);
                progressHud.setCancellable(false);
                progressHud.setAnimationSpeed(2);
                progressHud.setDimAmount(0.8f);
                // The spinner is published before show() so whichever callback finishes the
                // request can find and dismiss this same instance.
                MyFerrariApp.progressHud = progressHud;
                if (!progressHud.isShowing()) {
                    progressHud.show();
                }
                CommunityViewModel communityViewModel2 = this_show.viewModel;
                if (communityViewModel2 != null) {
                    communityViewModel2.updateBio(newBio, new CommunityResultHandler(this_show, newBio));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
