/*
 * Dagger factory for the key-set entry of CapsuleGadgetViewModel. Both get() and provide() forward
 * to KeyModule.provide(), so every call yields true, which get() boxes.
 */
package it.renrodex.myferrari.activity.profile.capsule.gadget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CapsuleGadgetProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CapsuleGadgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapsuleGadgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the one instance held by CapsuleGadgetProvideFactoryHolder; the factory has no
    // fields, so a single shared instance serves every caller.
    return CapsuleGadgetProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CapsuleGadgetViewModel_HiltModules.KeyModule.provide();
  }
}
