package it.renrodex.myferrari.activity.configurations.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for hilt and should not be modified by user.
 */
@OriginatingElement(
    topLevelClass = ConfigurationListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigurationListActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from Hilt_ConfigurationListActivity.inject(), after the
   * component is cast to this interface.
   */
  void injectConfigurationListActivity(ConfigurationListActivity configurationListActivity);
}
