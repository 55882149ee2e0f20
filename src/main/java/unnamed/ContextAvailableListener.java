package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.lang.reflect.InvocationTargetException;

/**
 * Registered by a Hilt_X activity base in its constructor. When the context becomes available,
 * before onCreate runs, the activity is injected. baseId tells which base registered it:
 * 0 Hilt_FerrariEventListActivity, 5 Hilt_GenericListActivity, 6 Hilt_GreetingsActivity,
 * 7 Hilt_MainActivity, 8 Hilt_CarManualsActivity, 9 Hilt_PreviewActivity,
 * 10 Hilt_ProfileQrCodeActivity, 11 Hilt_AppTechnicalSupportActivity,
 * 12 Hilt_CapsuleCollectionActivity, 13 Hilt_CapsuleGadgetActivity,
 * 14 Hilt_CapsuleSelectionActivity, 15 Hilt_CapsuleSizeChartActivity,
 * 16 Hilt_CustomerServiceActivity, 17 Hilt_ConsentManagementActivity,
 * 18 Hilt_NewsletterLegalActivity, 19 Hilt_ProfileNotificationsActivity,
 * 24 Hilt_SettingsChangePasswordActivity, 25 Hilt_SettingsConsentsActivity,
 * 26 Hilt_SettingsProviderActivity, 27 Hilt_SomeDataActivity, 29 Hilt_RoadAssistanceActivity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
  private final Object hiltBase;

  private final int baseId;

  public ContextAvailableListener(Object hiltBase, int baseId) {
    this.hiltBase = hiltBase;
    this.baseId = baseId;
  }

  @Override
  public void onContextAvailable(Context context) {
    inject(hiltBase, baseId);
  }

  /**
   * Calls the public inject() of a Hilt_X base. The bases belong to parts of the program that come
   * into the build one by one, so the method is found on the instance rather than named by type.
   */
  static void inject(Object hiltBase, int baseId) {
    try {
      hiltBase.getClass().getMethod("inject").invoke(hiltBase);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException("injection of Hilt base " + baseId + " failed", e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Hilt base " + baseId + " has no inject()", e);
    }
  }
}
