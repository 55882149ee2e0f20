/*
 * Provides the MainDispatcher-qualified CoroutineDispatcher from
 * CoroutineModule.providesMainDispatcher and rejects a null return. create() returns the instance
 * stored in MainDispatcherFactoryHolder because the factory carries no state.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.MainDispatcherFactoryHolder;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.annotation.MainDispatcher")
@DaggerGenerated
public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Each call goes back to the module; no dispatcher is cached here.
    return providesMainDispatcher();
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create() {
    return MainDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.providesMainDispatcher());
  }
}
