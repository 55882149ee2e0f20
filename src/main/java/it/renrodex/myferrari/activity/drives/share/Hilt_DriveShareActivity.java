/*
 * Base class for DriveShareActivity that connects it to Hilt. It lazily creates one
 * ActivityComponentManager per activity, uses that manager's component to inject the activity at
 * most once, and sends default ViewModel creation through Hilt's factory. onCreate attaches the
 * manager's SavedStateHandleHolder so view models can get saved state, and onDestroy clears it.
 */
package it.renrodex.myferrari.activity.drives.share;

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

public abstract class Hilt_DriveShareActivity extends DriveBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so a thread that sees a non-null value also sees a fully built manager; this
   * is what makes the unlocked first check in componentManager() valid.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Not synchronized; it only keeps inject() from running the injection twice.
   */
  public boolean injected = false;

  public Hilt_DriveShareActivity() {
    super();

    // Registered in the constructor so the listener runs once the activity's context becomes
    // available. The integer is passed as it stands.
    this.addOnContextAvailableListener(new ActivityContextListener(this, 15));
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
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so repeat calls do nothing, even if the first
      // injection threw.
      injected = true;
      ((DriveShareActivity_GeneratedInjector) this.generatedComponent()).injectDriveShareActivity(UnsafeCasts.<DriveShareActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the Application is itself a Hilt component manager.
    // Otherwise savedStateHandleHolder stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports invalid is given the activity's default ViewModel creation extras
      // before any view model reads from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where onCreate never assigned a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from Hilt's map, and all other view models fall back to the factory
    // the superclass would have returned.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
