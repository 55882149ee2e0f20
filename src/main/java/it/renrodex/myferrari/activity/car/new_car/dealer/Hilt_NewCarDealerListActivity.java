/*
 * Wires a dependency-injection component into the dealer-list activity. The component manager is
 * created lazily on first use and is then shared by generatedComponent, inject and onCreate.
 * inject casts that component to NewCarDealerListActivity_GeneratedInjector and passes it this
 * activity, at most once per instance. onCreate attaches a SavedStateHandleHolder only when the
 * application holds a component, and onDestroy clears it. View models requested through the
 * default factory go through Hilt's activity factory, which wraps the superclass factory.
 */
package it.renrodex.myferrari.activity.car.new_car.dealer;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.BaseActivity;

import unnamed.ActivityContextAvailableListener;

abstract public class Hilt_NewCarDealerListActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

  /**
   * Declared volatile so that a thread reading this field without the lock sees a manager that was
   * fully built under the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a repeated inject() returns at once; if that call
   * throws, the flag stays true and later calls will not retry.
   */
  public boolean injected = false;

  public Hilt_NewCarDealerListActivity() {
    // Nothing in this class calls inject() itself, so any injection at startup depends on this
    // listener.
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 17));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids the lock once the manager exists. The inner check stops a thread that
    // waited on the lock from replacing the manager that another thread has just built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass can supply a different manager; componentManager() calls
   * it at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NewCarDealerListActivity_GeneratedInjector) generatedComponent()).injectNewCarDealerListActivity(UnsafeCasts.<NewCarDealerListActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application holds no component, savedStateHandleHolder stays null, and onDestroy
    // checks for that before clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so a holder that is already valid keeps
      // the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
