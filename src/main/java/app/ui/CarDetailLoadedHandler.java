/*
 * Callback run when car detail loading ends: it ignores its argument, removes the activity's view
 * model from ListenerRegistry and closes the shared progress HUD.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.core.ListenerRegistry;
import app.viewmodel.CarViewModel;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Unregisters the car view model and closes the progress HUD.
 *
 * @param activity CarDetailActivity instance
 */
public final class CarDetailLoadedHandler extends Lambda implements Function1<Object, Unit> {
	public final CarDetailActivity activity;

	public CarDetailLoadedHandler(CarDetailActivity activity) {
		super(1);
		this.activity = activity;
	}

	public Unit invoke(Object result) {
		// An unset view model throws before anything else runs, so in that case the registry
		// removal and the dismiss are both skipped.
		CarViewModel viewModel = this.activity.viewModel;
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

		ListenerRegistry.remove(viewModel);

		// Same steps as BaseActivity.dismissProgressHud: a missing HUD throws, and the catch below
		// swallows it.
		try {
			KProgressHUD progressHud = MyFerrariApp.progressHud;
			if (progressHud == null) {
				Intrinsics.throwUninitializedPropertyAccessException("HUD");
				throw null;
			}
			progressHud.dismiss();
		} catch (Exception e) {
			/* failures while dismissing are ignored */
		}

		return Unit.INSTANCE;
	}
}
