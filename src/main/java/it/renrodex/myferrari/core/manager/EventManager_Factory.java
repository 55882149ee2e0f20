/*
 * Creates EventManager objects from a Context supplied by the injected provider; the qualifier
 * metadata marks that Context as the application-context binding. get() pulls the Context on each
 * call and hands it to newInstance, which builds a new EventManager.
 */
package it.renrodex.myferrari.core.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EventManager_Factory implements Factory<EventManager> {
  /**
   * Read only in get(), so the Context is not resolved until an EventManager is requested.
   */
  public final Provider<Context> contextProvider;

  public EventManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManager get() {
    return newInstance(contextProvider.get());
  }

  public static EventManager_Factory create(Provider<Context> contextProvider) {
    return new EventManager_Factory(contextProvider);
  }

  public static EventManager newInstance(Context context) {
    return new EventManager(context);
  }
}
