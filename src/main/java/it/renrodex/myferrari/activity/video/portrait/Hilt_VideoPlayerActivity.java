/*
 * Lazily builds one activity-level dependency component per activity and ties it to the activity
 * lifecycle. componentManager() creates the ActivityComponentManager on first use, and
 * generatedComponent(), onCreate() and inject() all reach the component through it. onCreate()
 * takes a SavedStateHandleHolder from the manager, and onDestroy() clears it.
 * getDefaultViewModelProviderFactory() wraps the base factory, and inject() casts the component to
 * VideoPlayerActivity_GeneratedInjector to fill the activity's members.
 */
package it.renrodex.myferrari.activity.video.portrait;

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

import unnamed.ContextAvailableListener2;

public abstract class Hilt_VideoPlayerActivity extends BaseActivity implements GeneratedComponentManagerHolder { 
   /**
    * This is volatile so the double-checked read in componentManager() never sees a reference to a
    * manager that another thread has not finished building.
    */
   public volatile ActivityComponentManager componentManager;

  /**
   * A private monitor, so creating the manager does not contend with other code that synchronizes
   * on the activity itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * inject() sets this flag before injecting, so any later call does nothing, including a call
   * made while injection is still running.
   */
  public boolean injected = false;

  public Hilt_VideoPlayerActivity() {
    // The listener is registered in the constructor so it is already in place before onCreate
    // makes a context available; it is built from this activity and 5.
    _initHiltInternal();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check skips the lock once the manager exists. The second check, inside the
    // lock, stops two threads that both saw null from building two managers.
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
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    // Called from componentManager() only while no manager is stored yet.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the manager if nothing else has done so yet.
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableListener2(this, 5));
  }

  /**
   * This holder stays null when the application is not a GeneratedComponentManager.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The lookup is skipped unless the application is a GeneratedComponentManager.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a valid holder is left
      // untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where onCreate skipped the lookup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in so the returned factory still has it for view models it does
    // not handle itself.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) generatedComponent()).injectVideoPlayerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
