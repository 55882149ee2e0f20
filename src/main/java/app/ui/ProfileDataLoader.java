/*
 * No-argument task that asks ProfileNotificationsActivity's GarageController to load data. It
 * passes a NotificationsLoadHandler bound to the same activity to receive the result.
 */
package app.ui;

import app.viewmodel.GarageController;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDataLoader extends Lambda implements Function0 {
   public final ProfileNotificationsActivity activity;

   public ProfileDataLoader(ProfileNotificationsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ProfileNotificationsActivity receiver = this.activity;
      GarageController viewModel = receiver.viewModel;
      // Throws through the Kotlin uninitialized-property check if the activity's viewModel was not
      // set before this task runs.
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      NotificationsLoadHandler handler = new NotificationsLoadHandler(receiver);
      viewModel.loadData(handler);
      return Unit.INSTANCE;
   }
}
