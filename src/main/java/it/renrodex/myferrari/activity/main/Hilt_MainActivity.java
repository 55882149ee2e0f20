/*
 * Wires MainActivity into Hilt. A single ActivityComponentManager is created lazily per instance
 * and exposes the activity component. inject fills MainActivity's members once through
 * MainActivity_GeneratedInjector. View-model creation goes through Hilt's activity factory.
 * onCreate fetches the saved-state holder from the manager only when the Application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package it.renrodex.myferrari.activity.main;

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

import unnamed.ContextAvailableListener;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value in the unlocked first check also sees a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so later calls to inject do nothing for this instance.
   */
  public boolean injected = false;

  // Lazily creates the component manager using double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager=createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager calls it at most once per instance, inside the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override()
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Stays null until onCreate finds a Hilt application; onDestroy relies on that null check.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_MainActivity() {
    // Registers a listener through the activity's context-available callbacks; the integer is
    // passed through unchanged, and what the listener does is defined in ContextAvailableListener.
    addOnContextAvailableListener(new ContextAvailableListener(this, 7));
  }

  @Override()
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate to Hilt's activity factory, so view-model
    // requests are routed through Hilt first.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Casts the component to MainActivity_GeneratedInjector and this activity to MainActivity with
    // an unchecked cast, so the runtime instance must be a MainActivity.
    if (!injected) {
      injected = true;
      ((it.renrodex.myferrari.activity.main.MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; otherwise the holder is
      // used as returned.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is still null when the application check in onCreate failed, hence the guard.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
