/*
 * Supplies the Boolean presence marker for the HobbiesViewModel key module. get() and provide()
 * both return that module's value, and create() returns the instance held in
 * HobbiesProvideFactoryHolder.INSTANCE.
 */
package it.renrodex.myferrari.fragment.profile.hobbies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HobbiesProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HobbiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide().
    return provide();
  }

  public static HobbiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return HobbiesProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return HobbiesViewModel_HiltModules.KeyModule.provide();
  }
}
