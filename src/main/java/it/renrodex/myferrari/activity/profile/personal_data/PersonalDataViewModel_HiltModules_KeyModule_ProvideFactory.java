/*
 * Supplies the key-set entry for PersonalDataViewModel. Both get() and provide() delegate to
 * KeyModule.provide(), which always returns true.
 */
package it.renrodex.myferrari.activity.profile.personal_data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.SingletonFactories;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance held in SingletonFactories instead of building a new factory on
    // each call.
    return SingletonFactories.personalDataViewModelKeyModuleProvideFactory;
  }

  public static boolean provide() {
    return PersonalDataViewModel_HiltModules.KeyModule.provide();
  }
}
