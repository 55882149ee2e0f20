/*
 * Provides the Handler bound under the MainThreadHandler qualifier by calling
 * AppModule.provideMainThreadHandler, which takes no arguments. The factory holds no state, so
 * create() returns the instance kept in MainThreadHandlerFactoryHolder.
 */
package it.renrodex.myferrari.core.module;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.MainThreadHandlerFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("it.renrodex.myferrari.core.annotation.MainThreadHandler")
@DaggerGenerated
public final class AppModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    // The Singleton scope is only metadata; this method itself asks the module again on each call.
    return provideMainThreadHandler();
  }

  public static AppModule_ProvideMainThreadHandlerFactory create() {
    return MainThreadHandlerFactoryHolder.INSTANCE;
  }

  public static Handler provideMainThreadHandler() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMainThreadHandler());
  }
}
