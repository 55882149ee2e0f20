/*
 * Base activity that hooks DriveListActivity into Hilt's activity component on top of
 * DriveBaseActivity. It creates one ActivityComponentManager lazily, exposes its component, and
 * injects the activity at most once. It also sends ViewModel creation through Hilt's factory.
 * onCreate attaches the saved-state holder used by Hilt view models, and onDestroy clears it,
 * tying the holder's life to this activity instance.
 */
package it.renrodex.myferrari.activity.drives.list;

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

public abstract class Hilt_DriveListActivity extends DriveBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped before the injector runs, so repeated inject() calls do nothing after the first.
   */
  public boolean injected = false;

  public Hilt_DriveListActivity() {
    this.addOnContextAvailableListener(new ActivityContextListener(this, 14));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once a manager exists, and the
    // inner null check stops two threads that both saw null from building two managers.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt-bound view models come from Hilt while others fall
    // back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The cast requires the activity component to implement DriveListActivity_GeneratedInjector.
    // Otherwise it throws ClassCastException.
    if (!injected) {
      injected = true;
      ((DriveListActivity_GeneratedInjector) this.generatedComponent()).injectDriveListActivity(UnsafeCasts.<DriveListActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a Hilt application, no holder is fetched, savedStateHandleHolder stays null, and
    // onDestroy skips clear().
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras before any
      // view model reads it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards against the case where onCreate never obtained a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
