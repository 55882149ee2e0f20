/*
 * Factory for SettingsProviderViewModel's key-set entry. get() and provide() both return the
 * constant from KeyModule.provide(), and create() hands back a shared INSTANCE from a holder class
 * rather than a new factory.
 */
package it.renrodex.myferrari.activity.profile.settings.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SettingsProviderKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsProviderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsProviderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SettingsProviderKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsProviderViewModel_HiltModules.KeyModule.provide();
  }
}
