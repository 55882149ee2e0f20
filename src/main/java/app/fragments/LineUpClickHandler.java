/*
 * Opens the detail screen for a tapped line-up cell. The cell's item is wrapped in a new
 * LineUpDetailViewModel and placed in the intent under the "ExtraViewModel" key, and
 * LineUpDetailActivity is started from the fragment's activity with a scene transition.
 */
package app.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;

import it.renrodex.myferrari.activity.LineUpDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.LineUpCellViewModel;
import app.viewmodel.LineUpDetailViewModel;

public final class LineUpClickHandler extends Lambda implements Function1 {
    public final UniverseTabFragment fragment;

    @Override
    public Object invoke(Object obj) {
        LineUpCellViewModel item = (LineUpCellViewModel) obj;
        // checkNotNullParameter throws NullPointerException before any work if a null cell is
        // passed.
        Intrinsics.checkNotNullParameter(item, "item");

        Activity activity = this.fragment.a0();
        LineUpDetailViewModel viewModel = new LineUpDetailViewModel(item.getItem());
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intent intent = new Intent(activity, LineUpDetailActivity.class);
        // This is the intent's only extra, so the receiving side has to look it up under this same
        // key.
        intent.putExtra("ExtraViewModel", viewModel);
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());

        return Unit.INSTANCE;
    }

    public LineUpClickHandler(UniverseTabFragment universeTabFragment) {
        super(1);
        this.fragment = universeTabFragment;
    }
}
