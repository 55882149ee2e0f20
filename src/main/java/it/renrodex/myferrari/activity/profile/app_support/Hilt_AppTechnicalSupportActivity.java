/*
 * Gives AppTechnicalSupportActivity's base class, an AppCompatActivity, an activity-scoped
 * dependency component, a one-time injection step and Hilt view model creation. componentManager()
 * creates the manager on first use, and generatedComponent() and inject() are built on top of it.
 * onCreate takes the saved-state holder from the same manager and onDestroy clears it. A
 * context-available listener is attached during construction.
 */
package it.renrodex.myferrari.activity.profile.app_support;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;

public abstract class Hilt_AppTechnicalSupportActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully
   * constructed manager to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AppTechnicalSupportActivity() {
    // Attached in the constructor, before the activity's context exists; what it does is defined
    // by ContextAvailableListener.
    addOnContextAvailableListener(new ContextAvailableListener(this, 11));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check lets calls after creation skip the lock; repeating the check inside the
    // lock ensures only one manager is ever created.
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
      // Set before the injector is called, so repeated or nested inject() calls cannot inject the
      // activity a second time.
      injected = true;
      ((AppTechnicalSupportActivity_GeneratedInjector) generatedComponent()).injectAppTechnicalSupportActivity((AppTechnicalSupportActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;


  @Override
  @CallSuper
  @SuppressWarnings("InlinedApi")
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application supplies components; in any other case the
    // field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are set only when the holder is invalid; a valid holder keeps what it
      // already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @SuppressWarnings("InlinedApi")
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Guarded because savedStateHandleHolder is still null when onCreate did not fetch it.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the activity's own default factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
