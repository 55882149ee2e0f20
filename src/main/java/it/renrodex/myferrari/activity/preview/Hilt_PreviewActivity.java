/*
 * Gives PreviewActivity's base class a per-activity dependency component that is created on first
 * use, a one-time injection step, and view model creation routed through Hilt. componentManager()
 * builds the manager once. generatedComponent() and inject() both go through that manager.
 * onCreate takes the saved-state holder from the same manager and onDestroy clears it. A
 * context-available listener is attached in the constructor.
 */
package it.renrodex.myferrari.activity.preview;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.BaseActivity;

import unnamed.ContextAvailableListener;

public abstract class Hilt_PreviewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value also sees a fully built manager; it is only
   * written inside componentManager().
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PreviewActivity() {
    // Added in the constructor so it is attached before the activity's context becomes available;
    // what it does is defined by ContextAvailableListener.
    addOnContextAvailableListener(new ContextAvailableListener(this, 9));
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
    // Double-checked locking: the outer check skips the lock once the field is set, and the inner
    // check under the lock keeps two racing threads from each creating a manager.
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
      // The flag is set before the injector call, so any later inject() call returns at once,
      // including one made while injection is still running.
      injected = true;
      ((PreviewActivity_GeneratedInjector) generatedComponent()).injectPreviewActivity((PreviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;


  @Override
  @CallSuper
  @SuppressWarnings("InlinedApi")
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application supplies components; otherwise the field
    // stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a holder that is already
      // valid keeps its current state.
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
      // Skipped when onCreate never set the holder, for example when the application is not a
      // GeneratedComponentManager.
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's own default factory rather than replacing it, and passes that factory
    // to Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
