/*
 * Base for EnquiryActivity that connects it to a Hilt activity component. The component manager is
 * created lazily on first use. inject() runs the EnquiryActivity_GeneratedInjector call, guarded
 * by the injected flag. onCreate fetches the saved-state holder that onDestroy later clears, and
 * ViewModel lookups go through Hilt's activity factory layered over the superclass factory.
 */
package it.renrodex.myferrari.activity.enquiries;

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

import unnamed.ActivityContextListener;

public abstract class Hilt_EnquiryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Written under componentLock; volatile, so a thread that reads it as non-null also sees the
   * fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the unlocked read skips the lock once the manager exists, and the locked
    // re-check stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a repeat call, even one made while injection
      // is still running, returns at once.
      injected = true;
      ((EnquiryActivity_GeneratedInjector) generatedComponent()).injectEnquiryActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    Hilt_EnquiryActivity.super.onCreate(savedInstanceState);
    // Only an application that hosts a Hilt component yields a holder; otherwise the field stays
    // null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is given this activity's default ViewModel creation extras.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the ViewModels registered with it and delegates everything else to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  {
    // Added from the instance initializer, so the listener is in place before onCreate dispatches
    // context-available callbacks.
    addOnContextAvailableListener(new ActivityContextListener(this, 19));
  }
}
