/*
 * Click callback for the lap time list that passes the whole list and the tapped position to the
 * detail screen through static LaptimeDetailArgs fields.
 */
package app.ui;

import android.content.Intent;

import app.model.LapTime;
import app.viewmodel.LapTimeFormatter;
import app.viewmodel.LapTimesViewModel;

import it.renrodex.myferrari.activity.LapTimesActivity;
import it.renrodex.myferrari.activity.LaptimeDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the detail screen for the lap time at the given position.
 */
public final class LapTimeDetailOpener extends Lambda implements Function1<Integer, Unit> {
	public final LapTimesActivity activity;

	public LapTimeDetailOpener(LapTimesActivity activity) {
		super(1);
		this.activity = activity;
	}

	public Unit invoke(Integer position) {
		int index = position;
		LapTimesViewModel viewModel = this.activity.viewModel;
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		List<LapTime> laptimes = viewModel.getLaptimes();
		// The formatter wraps every lap time, not only the chosen one, and selectedIndex picks the
		// entry; both values travel outside the Intent, so they must be set before startActivity.
		LapTimeFormatter detailViewModel = new LapTimeFormatter(laptimes);
		Intent intent = new Intent(this.activity, LaptimeDetailActivity.class);
		LaptimeDetailArgs.viewModel = detailViewModel;
		LaptimeDetailArgs.selectedIndex = index;
		this.activity.startActivity(intent, BaseActivity.createActivityTransitionBundle(this.activity));
		return Unit.INSTANCE;
	}
}
