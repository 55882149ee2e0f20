package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by a Hilt_X activity base in its constructor. When the context becomes available,
 * before onCreate runs, the activity is injected. baseId tells which base registered it:
 * 1 Hilt_AppMaintenanceActivity, 2 Hilt_AppUpdateActivity, 3 Hilt_ForMeCalendarDetailActivity,
 * 4 Hilt_CalendarDetailNotificationsActivity, 5 Hilt_ClassicheRestorationDetailActivity,
 * 6 Hilt_CarConfigurationListActivity, 7 Hilt_CarDetailActivity,
 * 8 Hilt_CarDetailNotificationsActivity, 9 Hilt_CarDocumentActivity,
 * 10 Hilt_CarDocumentListActivity, 11 Hilt_PhotoDetailActivity, 12 Hilt_PhotoGalleryActivity,
 * 13 Hilt_YourGalleryActivity, 15 Hilt_CarListActivity, 16 Hilt_CarMaintenanceListActivity,
 * 17 Hilt_NewCarDealerListActivity, 18 Hilt_NewCarFirstStepActivity,
 * 19 Hilt_NewCarSecondStepActivity, 20 Hilt_NewCarThirdStepActivity,
 * 23 Hilt_TerminateOwnershipFirstStepActivity, 24 Hilt_TerminateOwnershipSecondStepActivity.
 */
public final class ActivityContextAvailableListener implements OnContextAvailableListener {
  private final Object hiltBase;

  private final int baseId;

  public ActivityContextAvailableListener(Object hiltBase, int baseId) {
    this.hiltBase = hiltBase;
    this.baseId = baseId;
  }

  @Override
  public void onContextAvailable(Context context) {
    ContextAvailableListener.inject(hiltBase, baseId);
  }
}
