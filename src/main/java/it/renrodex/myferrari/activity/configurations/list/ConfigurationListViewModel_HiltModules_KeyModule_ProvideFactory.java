/*
 * Exposes the KeyModule key-set entry as a Factory of Boolean; get() and provide() both delegate
 * to ConfigurationListViewModel_HiltModules.KeyModule.provide(), which returns true.
 */
package it.renrodex.myferrari.activity.configurations.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ConfigurationListKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigurationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in ConfigurationListKeyModuleFactoryHolder.INSTANCE instead of
    // building a new factory on each call.
    return ConfigurationListKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigurationListViewModel_HiltModules.KeyModule.provide();
  }
}
