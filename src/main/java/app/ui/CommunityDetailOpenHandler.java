package app.ui;

import android.content.Intent;

import it.renrodex.myferrari.activity.CommunityActivity;
import it.renrodex.myferrari.activity.CommunityDetailActivity;
import app.viewmodel.CommunityDetailViewModel;
import app.viewmodel.CommunityRowViewModel;
import app.viewmodel.CommunityViewModel;

public final class CommunityDetailOpenHandler extends lb.j_2 implements kb.l_2 {
    public final CommunityActivity activity;

    public CommunityDetailOpenHandler(CommunityActivity communityActivity) {
        super(1);
        this.activity = communityActivity;
    }

    /**
     * Opens the detail screen for a tapped row, built from the row's link by the list view model.
     */
    public Object invoke(Object obj) {
        CommunityRowViewModel communityRowViewModel = (CommunityRowViewModel) obj;
        s1.q_2.i(communityRowViewModel, "it");
        CommunityActivity communityActivity = this.activity;
        CommunityViewModel viewModel = communityActivity.viewModel;
        if (viewModel != null) {
            CommunityDetailViewModel detailViewModel = viewModel.makeDetailViewModel(communityRowViewModel.getLink());
            s1.q_2.i(communityActivity, "activity");
            s1.q_2.i(detailViewModel, "viewModel");
            Intent intent = new Intent(communityActivity, CommunityDetailActivity.class);
            // The detail view model is handed over through the static CarHolder2.car before
            // startActivity, not in the Intent, and a later open overwrites it.
            CarHolder2.car = detailViewModel;
            communityActivity.startActivity(intent, BaseActivity.createActivityTransitionBundle(communityActivity));
        } else {
            s1.q_2.q("viewModel");
            throw null;
        }
        return xa.n_2.a;
    }
}
