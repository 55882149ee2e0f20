/*
 * Builds an AppInstance around a CoroutineScope taken from the binding qualified as
 * ApplicationScope. get() resolves the scope from the stored provider and passes it to
 * newInstance, which calls the AppInstance constructor directly.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("it.renrodex.myferrari.core.annotation.ApplicationScope")
@DaggerGenerated
public final class AppInstance_Factory implements Factory<AppInstance> {
  public final Provider<CoroutineScope> scopeProvider;

  public AppInstance_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AppInstance get() {
    // A new AppInstance is constructed on every call, wrapping whatever scope the provider
    // returns.
    return newInstance(scopeProvider.get());
  }

  public static AppInstance_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new AppInstance_Factory(scopeProvider);
  }

  public static AppInstance newInstance(CoroutineScope scope) {
    return new AppInstance(scope);
  }
}
