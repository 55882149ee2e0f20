/*
 * Provides the CoroutineDispatcher qualified as MainImmediateDispatcher, a binding separate from
 * the plain MainDispatcher one. It calls CoroutineModule.providesMainImmediateDispatcher and
 * null-checks the result. With no dependencies, the factory is reused through the instance stored
 * in MainImmediateDispatcherFactoryHolder.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.MainImmediateDispatcherFactoryHolder;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class CoroutineModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // The metadata records no scope, so the module is asked again on each call.
    return providesMainImmediateDispatcher();
  }

  public static CoroutineModule_ProvidesMainImmediateDispatcherFactory create() {
    return MainImmediateDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.providesMainImmediateDispatcher());
  }
}
