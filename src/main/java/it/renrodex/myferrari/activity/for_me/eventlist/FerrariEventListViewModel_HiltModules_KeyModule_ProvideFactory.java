/*
 * Dagger factory for KeyModule's Boolean key-set binding: get() and provide() delegate to
 * KeyModule.provide(), which returns true, and create() returns the object in the holder's
 * INSTANCE field rather than building a new factory.
 */
package it.renrodex.myferrari.activity.for_me.eventlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.EventListKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FerrariEventListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FerrariEventListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EventListKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FerrariEventListViewModel_HiltModules.KeyModule.provide();
  }
}
