/*
 * Factory for the key-set entry of RequestsSentViewModel: get() and provide() both return the
 * result of KeyModule.provide(), which is always true.
 */
package it.renrodex.myferrari.activity.profile.requests_sent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.RequestsSentKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestsSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static RequestsSentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the static INSTANCE held by RequestsSentKeyModuleFactoryHolder instead of building a
    // new factory on each call.
    return RequestsSentKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return RequestsSentViewModel_HiltModules.KeyModule.provide();
  }
}
