/*
 * A Hilt module that supplies Dispatchers.Main wherever a CoroutineDispatcher is injected with the
 * @MainDispatcher qualifier in the singleton graph.
 */
package it.renrodex.myferrari.compose.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The main-thread dispatcher under this package's {@link MainDispatcher} qualifier.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DispatcherModule {
  /**
   * Hilt uses only the static provider, so no instance is needed.
   */
  private DispatcherModule() {
  }

  @Provides
  @MainDispatcher
  public static CoroutineDispatcher provideMainDispatcher() {
    return Dispatchers.getMain();
  }
}
