/*
 * Entry point installed in ActivityComponent with one method that injects a
 * ForMeCalendarListActivity; Hilt_ForMeCalendarListActivity.inject() casts its component to this
 * interface to reach it.
 */
package it.renrodex.myferrari.activity.for_me.calendar_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForMeCalendarListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForMeCalendarListActivity_GeneratedInjector {
  void injectForMeCalendarListActivity(
      ForMeCalendarListActivity forMeCalendarListActivity);
}
