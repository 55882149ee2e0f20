/*
 * Provides the IoDispatcher-qualified CoroutineDispatcher by delegating to
 * CoroutineModule.providesIoDispatcher and null-checking the result. With no dependencies,
 * create() hands back the instance held in IoDispatcherFactoryHolder.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.IoDispatcherFactoryHolder;

@ScopeMetadata
@QualifierMetadata("it.renrodex.myferrari.core.annotation.IoDispatcher")
@DaggerGenerated
public final class CoroutineModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Unscoped per its metadata, so the module method runs on each call.
    return providesIoDispatcher();
  }

  public static CoroutineModule_ProvidesIoDispatcherFactory create() {
    return IoDispatcherFactoryHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.providesIoDispatcher());
  }
}
