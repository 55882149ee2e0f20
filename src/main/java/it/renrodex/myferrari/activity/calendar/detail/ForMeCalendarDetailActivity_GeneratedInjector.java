/*
 * Declares the entry point that an activity-scoped Hilt component implements so that
 * ForMeCalendarDetailActivity can have its fields injected.
 */
package it.renrodex.myferrari.activity.calendar.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject {@link ForMeCalendarDetailActivity}.
 */
@OriginatingElement(
        topLevelClass = ForMeCalendarDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForMeCalendarDetailActivity_GeneratedInjector {
  /**
   * Reached through a cast in Hilt_ForMeCalendarDetailActivity.inject, which guards the call so it
   * runs at most once per activity.
   */
  void injectForMeCalendarDetailActivity(ForMeCalendarDetailActivity forMeCalendarDetailActivity);
}
