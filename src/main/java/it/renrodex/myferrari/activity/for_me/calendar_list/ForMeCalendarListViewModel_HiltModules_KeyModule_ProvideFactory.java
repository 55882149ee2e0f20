/*
 * Factory form of KeyModule.provide() for the calendar list view model. get() and provide() both
 * end in that method, so every call yields true. create() returns the object held in
 * CalendarListProvideFactoryHolder.INSTANCE rather than building a new one.
 */
package it.renrodex.myferrari.activity.for_me.calendar_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CalendarListProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForMeCalendarListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForMeCalendarListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CalendarListProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForMeCalendarListViewModel_HiltModules.KeyModule.provide();
  }
}
