/*
 * Opens the detail screen for a tapped community row: the activity's CommunityViewModel builds a
 * CommunityDetailViewModel from the row's link, and CommunityDetailActivity is then started with
 * the transition bundle from BaseActivity.createActivityTransitionBundle. The activity's viewModel
 * must be set, else an UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import android.content.Intent;

import it.renrodex.myferrari.activity.CommunityActivity;
import it.renrodex.myferrari.activity.CommunityDetailActivity;
import app.viewmodel.CommunityDetailViewModel;
import app.viewmodel.CommunityRowViewModel;
import app.viewmodel.CommunityViewModel;

public final class CommunityDetailOpenHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CommunityActivity activity;

    public CommunityDetailOpenHandler(CommunityActivity communityActivity) {
        super(1);
        this.activity = communityActivity;
    }

    public Object invoke(Object obj) {
        // The argument must be a CommunityRowViewModel; another type throws ClassCastException,
        // and null fails the checkNotNullParameter that follows.
        CommunityRowViewModel communityRowViewModel = (CommunityRowViewModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityRowViewModel, "it");
        CommunityActivity communityActivity = this.activity;
        CommunityViewModel viewModel = communityActivity.viewModel;
        if (viewModel != null) {
            // Only the row's link is passed on; the detail view model is built from it, not from
            // the row itself.
            CommunityDetailViewModel detailViewModel = viewModel.makeDetailViewModel(communityRowViewModel.getLink());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityActivity, "activity");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailViewModel, "viewModel");
            Intent intent = new Intent(communityActivity, CommunityDetailActivity.class);
            // The detail view model is handed over through the static CommunityDetailViewModelHolder.viewModel before
            // startActivity, not in the Intent, and a later open overwrites it.
            CommunityDetailViewModelHolder.viewModel = detailViewModel;
            communityActivity.startActivity(intent, BaseActivity.createActivityTransitionBundle(communityActivity));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
