package it.renrodex.myferrari;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the application. It owns the singleton component, built on first use, from which every
 * activity, fragment, view and service component of the program hangs.
 */
public abstract class Hilt_MyFerrariApp extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          // The application itself is the @ApplicationContext of the whole graph.
          return DaggerMyFerrariApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MyFerrariApp.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects before super.onCreate(), so the application's fields are set when its own start-up
   * work runs.
   */
  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyFerrariApp_GeneratedInjector) generatedComponent()).injectMyFerrariApp(UnsafeCasts.<MyFerrariApp>unsafeCast(this));
    }
  }
}
