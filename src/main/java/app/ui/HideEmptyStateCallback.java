/*
 * Implements EmptyStateCallback for CarDetailNotificationsActivity by hiding the emptyState view
 * of its binding.
 */
package app.ui;

import app.profile.ui.EmptyStateCallback;
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity;
import it.renrodex.myferrari.view.EmptyStateView;

public final class HideEmptyStateCallback implements EmptyStateCallback {
   public final CarDetailNotificationsActivity activity;

   public HideEmptyStateCallback(CarDetailNotificationsActivity activity) {
      this.activity = activity;
   }

   /**
    * This calls EmptyStateView's own setVisibility taking a boolean, not View.setVisibility with
    * an int.
    */
   @Override
   public void hideEmptyState() {
      ((EmptyStateView)this.activity.getViewBinding().emptyState).setVisibility(false);
   }
}
