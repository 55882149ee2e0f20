/*
 * Creates the CoroutineScope bound under the ApplicationScope qualifier from a dispatcher bound
 * under DefaultDispatcher, as the qualifier metadata records. get() resolves the dispatcher,
 * AppModule.providesApplicationScope builds the scope around it, and the result is null-checked.
 * AppInstance_Factory asks for a CoroutineScope with this same ApplicationScope qualifier.
 */
package it.renrodex.myferrari.core.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "it.renrodex.myferrari.core.annotation.ApplicationScope",
    "it.renrodex.myferrari.core.annotation.DefaultDispatcher"
})
@DaggerGenerated
public final class AppModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  // Supplies the DefaultDispatcher-qualified dispatcher, the same qualifier that
  // CoroutineModule_ProvidesDefaultDispatcherFactory provides under.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppModule_ProvidesApplicationScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesApplicationScope(dispatcherProvider.get());
  }

  public static AppModule_ProvidesApplicationScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AppModule_ProvidesApplicationScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope providesApplicationScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplicationScope(dispatcher));
  }
}
