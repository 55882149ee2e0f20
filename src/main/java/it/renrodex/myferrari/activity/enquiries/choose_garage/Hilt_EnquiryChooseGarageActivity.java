/*
 * Adds Hilt injection to a CarActivity subclass. The constructor registers a context listener. The
 * component manager is built lazily, once per activity. inject passes the activity through
 * EnquiryChooseGarageActivity_GeneratedInjector at most once. onCreate links the saved-state
 * holder to the component and onDestroy clears it. The default view model factory is wrapped so
 * that Hilt view models can be created.
 */
package it.renrodex.myferrari.activity.enquiries.choose_garage;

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

public abstract class Hilt_EnquiryChooseGarageActivity extends CarActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lazy setup in componentManager hands other threads a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a later call to inject returns early.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check keeps later calls free of the lock; the check inside the lock stops two
    // threads from each creating a manager.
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
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts a Hilt component; otherwise it stays
    // null and onDestroy skips clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder receives this activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Copied into a local once, so that the null check and clear act on the same reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_EnquiryChooseGarageActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects this activity once its context becomes available.
    addOnContextAvailableListener(new ActivityContextListener(this, 21));
  }

  /**
   * Casts the component to EnquiryChooseGarageActivity_GeneratedInjector and injects this activity
   * as its subclass type.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((EnquiryChooseGarageActivity_GeneratedInjector) generatedComponent()).injectEnquiryChooseGarageActivity(UnsafeCasts.<EnquiryChooseGarageActivity>unsafeCast(this));
    }
  }
}
