/*
 * Gives ProfileQrCodeActivity's base class, an AppCompatActivity, a dependency component that is
 * created on first use, a one-time injection step, and view model creation routed through Hilt.
 * componentManager() owns the manager, and generatedComponent() and inject() depend on it.
 * onCreate pulls the saved-state holder from that manager and onDestroy clears it. The constructor
 * attaches a context-available listener.
 */
package it.renrodex.myferrari.activity.profile;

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

public abstract class Hilt_ProfileQrCodeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that publishing the manager from componentManager() makes its fully built state
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ProfileQrCodeActivity() {
    // Added at construction, before the activity has a context; what it does is defined by
    // ContextAvailableListener.
    addOnContextAvailableListener(new ContextAvailableListener(this, 10));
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
    // The unlocked check avoids the lock after the first creation; the second check under the lock
    // keeps a racing thread from replacing a manager that was just built.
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
      // The flag is flipped before injection runs, so every later inject() call, including a
      // re-entrant one, does nothing.
      injected = true;
      ((ProfileQrCodeActivity_GeneratedInjector) generatedComponent()).injectProfileQrCodeActivity((ProfileQrCodeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;


  @Override
  @CallSuper
  @SuppressWarnings("InlinedApi")
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application does not supply components, the holder is never fetched and stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // New creation extras are set only on an invalid holder; a valid one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @SuppressWarnings("InlinedApi")
  public void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose onCreate skipped fetching the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's own default factory is passed in as the fallback rather than discarded.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
