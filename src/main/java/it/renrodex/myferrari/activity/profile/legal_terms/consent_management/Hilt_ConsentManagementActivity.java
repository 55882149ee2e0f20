/*
 * Base activity for ConsentManagementActivity that wires it into Hilt's activity component. The
 * component manager is made once on first use and serves both the component, which inject() uses
 * to fill the activity's fields at most once, and the SavedStateHandleHolder that onCreate
 * prepares and onDestroy clears. The default ViewModel factory is wrapped so that Hilt view models
 * are resolved through the component.
 */
package it.renrodex.myferrari.activity.profile.legal_terms.consent_management;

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

import unnamed.ContextAvailableListener;

public abstract class Hilt_ConsentManagementActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ConsentManagementActivity() {
    super();
    // Registered in the constructor so that the listener is in place before any context becomes
    // available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 17));
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts the component tree; otherwise the
    // field stays null, which onDestroy checks for.
    if(getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports that it has no valid state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /** Returns the component manager, creating it lazily with double-checked locking. */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, made under the lock, stops two threads that both saw null from each
        // creating a manager.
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
    // Hilt's activity factory resolves view models registered in its map and falls back to the
    // superclass factory for all others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes every call after the first do nothing.
    if (!injected) {
      injected = true;
      ((ConsentManagementActivity_GeneratedInjector) generatedComponent()).injectConsentManagementActivity(UnsafeCasts.<ConsentManagementActivity>unsafeCast(this));
    }
  }
}
