/*
 * Base class for the personal gallery screen that adds Hilt injection to a CarActivity. A single
 * component manager is created on demand with double-checked locking and shared by
 * generatedComponent() and inject(). inject() casts the component to the YourGalleryActivity
 * injector interface and injects the subclass once. onCreate obtains a SavedStateHandleHolder
 * after super.onCreate, and onDestroy clears it.
 */
package it.renrodex.myferrari.activity.car.gallery;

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

import unnamed.ActivityContextAvailableListener;

public abstract class Hilt_YourGalleryActivity extends CarActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads that skip the lock in componentManager() still see a completely
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Null whenever the application lacks a GeneratedComponentManager, hence the null check in
   * onDestroy.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Limits injection to one run per activity instance.
   */
  public boolean injected = false;

  public Hilt_YourGalleryActivity() {
    // Registered here, ahead of onCreate, so ComponentActivity can invoke it when it dispatches
    // context availability.
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 13));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The lock is taken only while the manager is still null, and the second check inside it keeps
    // creation to a single manager.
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
   * Creates the component manager. This method can be overridden to change the behavior of the
   * component manager.
   */
  public ActivityComponentManager createComponentManager() {
    // Called once per activity, under componentManagerLock.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call triggers lazy creation of the component manager.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the factory returned by the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag first makes repeat or re-entrant calls to inject() do nothing.
    if (!injected) {
      injected = true;
      ((YourGalleryActivity_GeneratedInjector) generatedComponent()).injectYourGalleryActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application does not hold a Hilt component, leaving savedStateHandleHolder
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
  		savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
  		// Only an invalid holder gets this activity's default ViewModel creation extras.
  		if (savedStateHandleHolder.isInvalid()) {
    			savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
  		}
  	}
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after super.onDestroy. A holder that was never set is left alone.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
