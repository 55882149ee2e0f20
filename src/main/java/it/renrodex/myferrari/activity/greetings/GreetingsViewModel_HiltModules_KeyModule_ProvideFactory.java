/*
 * Dagger factory for KeyModule's key-set entry: get and provide both delegate to
 * KeyModule.provide, so every call yields true. create hands back the shared INSTANCE from
 * GreetingsProvideFactoryHolder instead of building a new factory.
 */
package it.renrodex.myferrari.activity.greetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.GreetingsProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GreetingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GreetingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return GreetingsProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return GreetingsViewModel_HiltModules.KeyModule.provide();
  }
}
