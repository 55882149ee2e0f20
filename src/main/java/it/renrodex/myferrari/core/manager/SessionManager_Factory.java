/*
 * Creates a SessionManager from an application-qualified Context and a CoroutineDispatcher; the
 * qualifier metadata lists the application context and the di.MainDispatcher qualifier for those
 * inputs. Both values are fetched from their providers on each get() and passed to newInstance,
 * which constructs a new SessionManager.
 */
package it.renrodex.myferrari.core.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "it.renrodex.myferrari.di.MainDispatcher"
})
@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  public final Provider<Context> contextProvider;

  // Holds the provider for the dispatcher qualified by di.MainDispatcher; only the value its get()
  // returns reaches SessionManager.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SessionManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static SessionManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SessionManager_Factory(contextProvider, dispatcherProvider);
  }

  public static SessionManager newInstance(Context context, CoroutineDispatcher dispatcher) {
    return new SessionManager(context, dispatcher);
  }
}
