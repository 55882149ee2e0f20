package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by a Hilt_X activity base in its constructor. When the context becomes available,
 * before onCreate runs, the activity is injected. baseId tells which base registered it:
 * 1 Hilt_ConnectedChargerSelectVehicleActivity, 2 Hilt_ConnectedChargerSelectWifiActivity,
 * 3 Hilt_ConnectedDetailActivity, 4 Hilt_ConnectedGenuineActivity,
 * 5 Hilt_ConnectedParametersActivity, 6 Hilt_ConnectedSettingsActivity, 7 Hilt_CountryListActivity,
 * 8 Hilt_DealerDetailActivity, 9 Hilt_DealerListActivity, 10 Hilt_DlumLoaderActivity,
 * 11 Hilt_Dlum3LoaderActivity, 12 Hilt_DriveDetailActivity, 13 Hilt_DriveIntroActivity,
 * 14 Hilt_DriveListActivity, 15 Hilt_DriveShareActivity, 16 Hilt_DriveShareExportActivity,
 * 17 Hilt_DriveSummaryActivity, 18 Hilt_DriveTagsActivity, 19 Hilt_EnquiryActivity,
 * 20 Hilt_EnquiryChooseActivity, 21 Hilt_EnquiryChooseGarageActivity,
 * 22 Hilt_EnquiryChooseLineUpActivity, 23 Hilt_RaceBlocksActivity,
 * 24 Hilt_ForMeCalendarListActivity, 27 Hilt_CommunityDetailActivity,
 * 28 Hilt_EventCatalogCategoriesActivity, 29 Hilt_EventCatalogListActivity.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
  private final Object hiltBase;

  private final int baseId;

  public ActivityContextListener(Object hiltBase, int baseId) {
    this.hiltBase = hiltBase;
    this.baseId = baseId;
  }

  @Override
  public void onContextAvailable(Context context) {
    ContextAvailableListener.inject(hiltBase, baseId);
  }
}
