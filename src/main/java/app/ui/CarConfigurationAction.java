/*
 * Opens the car configuration list from a car detail screen. invoke takes the car's configurations
 * from the activity's view model and wraps them in ConfigurationGroups. It stores that object in
 * the static CarConfigurationHolder.viewModel and starts CarConfigurationListActivity with a scene
 * transition.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import app.model.Car;
import app.viewmodel.CarViewModel;
import app.viewmodel.ConfigurationGroups;

import it.renrodex.myferrari.activity.CarConfigurationListActivity;
import it.renrodex.myferrari.activity.CarDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class CarConfigurationAction extends Lambda implements Function0 {
    public final CarDetailActivity activity;

    public CarConfigurationAction(CarDetailActivity carDetailActivity) {
        // Arity 0: the action runs as a function with no arguments.
        super(0);
        this.activity = carDetailActivity;
    }

    @Override
    public Object invoke() {
        ConfigurationGroups configurationGroups;
        CarDetailActivity activity = this.activity;
        CarViewModel carViewModel = activity.viewModel;
        if (carViewModel != null) {
            List<Car.Configuration> configurations = carViewModel.getCar().getConfigurations();
            configurationGroups = new ConfigurationGroups(configurations);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(configurationGroups, "viewModel");
            Intent intent = new Intent(activity, CarConfigurationListActivity.class);
            // The holder is written before startActivity, so the groups are already stored when
            // the list screen is launched.
            CarConfigurationHolder.viewModel = configurationGroups;
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            return Unit.INSTANCE;
        } else {
            // If the activity's view model is not initialized, no screen opens and
            // UninitializedPropertyAccessException is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
