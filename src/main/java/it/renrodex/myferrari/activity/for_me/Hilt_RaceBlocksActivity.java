/*
 * Supplies the Hilt wiring for RaceBlocksActivity on top of BaseRaceBlockActivity. A lazily built
 * ActivityComponentManager serves the component, and inject() hands the activity to it once
 * through the RaceBlocksActivity_GeneratedInjector entry point. onCreate fetches a
 * SavedStateHandleHolder and onDestroy clears it, so view model saved state follows the activity's
 * lifecycle. The default ViewModel factory is wrapped by DefaultViewModelFactories, letting
 * Hilt-bound view models be created for this activity.
 */
package it.renrodex.myferrari.activity.for_me;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityContextListener;

public abstract class Hilt_RaceBlocksActivity extends BaseRaceBlockActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() publishes a fully built manager
   * to threads that read it outside the lock.
   */
  public volatile ActivityComponentManager componentManager = null;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_RaceBlocksActivity() {
    super();
    // Registered in the constructor so that the listener is attached before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ActivityContextListener(this, 23));
  }

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public void inject() {
    // The flag makes inject() one-shot, so later calls return without touching the component and
    // fields are never injected twice.
    if (!injected) {
      injected = true;
      ((RaceBlocksActivity_GeneratedInjector) this.generatedComponent()).injectRaceBlocksActivity(UnsafeCasts.<RaceBlocksActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a GeneratedComponentManager; otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras, so that
      // SavedStateHandle-backed view models can still be built from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where onCreate never set the holder because the application
    // was not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
