/*
 * Provides the CoroutineDispatcher qualified as DefaultDispatcher by calling
 * CoroutineModule.providesDefaultDispatcher. The factory holds no fields, so create() returns the
 * instance stored in DefaultDispatcherFactoryHolder. The application-scope factory consumes this
 * dispatcher as its input.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.DefaultDispatcherFactoryHolder;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.annotation.DefaultDispatcher")
@DaggerGenerated
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutineModule_ProvidesDefaultDispatcherFactory create() {
    return DefaultDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // A null result from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.providesDefaultDispatcher());
  }
}
