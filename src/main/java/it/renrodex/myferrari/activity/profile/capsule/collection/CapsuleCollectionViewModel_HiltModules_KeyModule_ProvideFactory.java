/*
 * Dagger factory for the key-set entry of CapsuleCollectionViewModel. Both get() and the static
 * provide() delegate to KeyModule.provide(), so every call yields true, boxed in get().
 */
package it.renrodex.myferrari.activity.profile.capsule.collection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.CapsuleCollectionProvideFactoryHolder;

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
public final class CapsuleCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapsuleCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by CapsuleCollectionProvideFactoryHolder rather than
    // building a new one; the factory keeps no fields, so one instance serves every caller.
    return CapsuleCollectionProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return CapsuleCollectionViewModel_HiltModules.KeyModule.provide();
  }
}
