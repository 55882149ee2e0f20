/*
 * Declares the activity-scoped Hilt entry point whose single method fills the injected fields of
 * CalendarDetailNotificationsActivity.
 */
package it.renrodex.myferrari.activity.calendar.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject {@link CalendarDetailNotificationsActivity}.
 */
@OriginatingElement(
        topLevelClass = CalendarDetailNotificationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalendarDetailNotificationsActivity_GeneratedInjector {
  /**
   * Reached through a cast in Hilt_CalendarDetailNotificationsActivity.inject, which guards the
   * call so it runs at most once per activity.
   */
  void injectCalendarDetailNotificationsActivity(
      CalendarDetailNotificationsActivity calendarDetailNotificationsActivity);
}
