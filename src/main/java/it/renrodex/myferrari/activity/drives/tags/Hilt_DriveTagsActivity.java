/*
 * Base class that ties DriveTagsActivity into Hilt: it lazily creates one
 * ActivityComponentManager, exposes the component it builds, and injects the activity at most
 * once. The constructor registers a listener for when the context becomes available. onCreate and
 * onDestroy manage the SavedStateHandleHolder for view model state, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's factories.
 */
package it.renrodex.myferrari.activity.drives.tags;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.drives.base.DriveBaseActivity;

import unnamed.ActivityContextListener;

public abstract class Hilt_DriveTagsActivity extends DriveBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked initialization in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so all calls after the first do nothing.
   */
  public boolean injected = false;

  public Hilt_DriveTagsActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 18));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids the lock once the manager exists; the inner one, under the lock,
    // keeps two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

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
      // Set before injecting, so a call reentering inject() during injection returns immediately.
      injected = true;
      ((DriveTagsActivity_GeneratedInjector) generatedComponent()).injectDriveTagsActivity(UnsafeCasts.<DriveTagsActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the Application takes part in Hilt; otherwise it stays null
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the default creation extras so a SavedStateHandle can be built
      // for view models.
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
