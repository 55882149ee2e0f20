/*
 * Dagger factory for the KeySet entry of MyFerrariViewModel; get() and provide() both delegate to
 * KeyModule.provide(), which returns true.
 */
package it.renrodex.myferrari.fragment.home.my_ferrari;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.MyFerrariKeyModuleProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyFerrariViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyFerrariViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE held by MyFerrariKeyModuleProvideFactoryHolder instead of building a
    // new factory, since this factory keeps no fields.
    return MyFerrariKeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyFerrariViewModel_HiltModules.KeyModule.provide();
  }
}
