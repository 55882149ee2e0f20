/*
 * Base activity that hooks ConnectedParametersActivity into Hilt on top of CarActivity. The
 * constructor registers a context-available listener. inject() casts the lazily created activity
 * component to the entry-point interface and injects the activity. onCreate ties the saved-state
 * holder to the view-model creation extras, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the inherited factory so that view models are created
 * through Hilt.
 */
package it.renrodex.myferrari.activity.connected.parameters;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.car.CarActivity;

import unnamed.ActivityContextListener;

public abstract class Hilt_ConnectedParametersActivity extends CarActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the double-checked locking in componentManager() publishes a fully
   * built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ConnectedParametersActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 5));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer null check avoids taking componentLock once the manager
    // exists. The inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later or re-entrant call to inject() returns
      // without injecting a second time.
      injected = true;
      ((ConnectedParametersActivity_GeneratedInjector) this.generatedComponent()).injectConnectedParametersActivity(UnsafeCasts.<ConnectedParametersActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application holds a Hilt component manager. Otherwise
    // savedStateHandleHolder stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder is left as
      // it is.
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
