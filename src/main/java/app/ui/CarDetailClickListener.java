package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragments.AttachmentType;
import app.fragments.FilePickerFragment;
import app.model.Car;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.viewmodel.CarNotifications;
import app.viewmodel.CarViewModel;
import app.viewmodel.TerminationViewModel;

import it.renrodex.myferrari.activity.CarDetailActivity;
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity;
import it.renrodex.myferrari.activity.TerminateOwnershipFirstStepActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a click on the car detail screen to one of four actions chosen by the action code. These
 * are toggling the FAB, starting ownership termination, opening a cover-photo picker, or opening
 * notifications. The termination and notifications paths pass their view model to the next screen
 * through a static holder field that is set before the activity starts. Both of these paths also
 * fail through Intrinsics if the activity's viewModel is still null.
 */
public final class CarDetailClickListener implements View.OnClickListener {

  /**
   * Codes 0 to 2 select the named cases; any other value, such as 3, falls to the default branch
   * and opens notifications.
   */
  public final int action;
  public final CarDetailActivity activity;

  public CarDetailClickListener(CarDetailActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  private static final int ACTION_EXPAND_FAB = 0;
  private static final int ACTION_TERMINATE = 1;
  private static final int ACTION_UPDATE_COVER_IMG = 2;

  @Override
  public final void onClick(View v) {
    switch (action) {
      case ACTION_EXPAND_FAB: {
        CarDetailActivity activity = this.activity;
        activity.setFabExpanded(!activity.fabExpanded);
        return;
      }

      case ACTION_TERMINATE: {
        CarDetailActivity activity = this.activity;
        // The FAB is collapsed before this screen hands off to the termination flow.
        activity.setFabExpanded(false);
        CarViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        Car car = viewModel.getCar();
        TerminationViewModel terminationViewModel = new TerminationViewModel(car);
        Intent intent = new Intent(activity, TerminateOwnershipFirstStepActivity.class);
        // The termination view model travels through a static field rather than the intent, and it
        // is assigned before startActivityForResult.
        TerminateOwnershipViewModelHolder.viewModel = terminationViewModel;
        // Request code 4 is the value Android returns to this activity with the result.
        activity.startActivityForResult(intent, 4, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        return;
      }

      case ACTION_UPDATE_COVER_IMG: {
        CarDetailActivity activity = this.activity;
        // Logs a view interaction for cover-photo editing before the picker opens.
        AnalyticsTracker.trackEvent$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.MyferrariGarageCarEditcoverphoto, InteractionType.View, null, 4);
        FilePickerFragment fragment = FilePickerFragment.Companion.newInstance$default(FilePickerFragment.Companion, AttachmentType.Photo, false, new CoverPhotoPickedHandler(activity), 2);
        fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
        return;
      }

      default: {
        // Opens the car notifications screen
        CarDetailActivity activity = this.activity;
        CarViewModel viewModel = activity.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        Car car = viewModel.getCar();
        CarNotifications carNotifications = new CarNotifications(car);
        Intent intent = new Intent(activity, CarDetailNotificationsActivity.class);
        // As with termination, the notifications view model is placed in a static holder before
        // the activity starts.
        CarNotificationsViewModelHolder.viewModel = carNotifications;
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
        // The transition bundle is checked non-null before it goes to startActivity.
        Intrinsics.checkNotNullExpressionValue(bundle, "makeSceneTransitionAnimation(activity).toBundle()");
        activity.startActivity(intent, bundle);
        return;
      }
    }
  }
}
