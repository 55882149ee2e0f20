/*
 * Factory for the key-set entry. get() and provide() both return KeyModule.provide(), which is
 * always true. create() returns the INSTANCE field of SessionSummaryKeyProvideFactoryHolder rather
 * than building a new factory.
 */
package it.renrodex.myferrari.activity.car.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SessionSummaryKeyProvideFactoryHolder;

/**
 * Provides the HiltViewModelMap.KeySet entry for {@link SessionSummaryViewModel}.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SessionSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SessionSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SessionSummaryKeyProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SessionSummaryViewModel_HiltModules.KeyModule.provide();
  }
}
