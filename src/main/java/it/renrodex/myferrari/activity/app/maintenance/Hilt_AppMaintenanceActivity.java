/*
 * Base activity that ties AppMaintenanceActivity to Hilt. It lazily creates one
 * ActivityComponentManager per activity instance, exposes that manager's component, and injects
 * the activity through AppMaintenanceActivity_GeneratedInjector at most once. The constructor
 * registers a context-available listener. onCreate fills the SavedStateHandleHolder with creation
 * extras when it is invalid, and onDestroy clears the holder.
 */
package it.renrodex.myferrari.activity.app.maintenance;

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

import unnamed.ActivityContextAvailableListener;

public abstract class Hilt_AppMaintenanceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Written at most once, under componentManagerLock; volatile so a thread that sees it non-null
   * also sees the fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second inject() does nothing even if the first one threw.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AppMaintenanceActivity() {
    super();
    addOnContextAvailableListener(new ActivityContextAvailableListener(this, 1));
  }

  // Injects this activity through the generated component, only once.
  public void inject() {
    if (!injected) {
      injected = true;
      ((AppMaintenanceActivity_GeneratedInjector) generatedComponent()).injectAppMaintenanceActivity(UnsafeCasts.<AppMaintenanceActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates a new component manager to scope objects to an activity instance.
   * <p>
   * The result is saved and returned for all subsequent calls to {@link #componentManager() }.
   *
   * @return the component manager to be associated with this activity instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the platform default factory to DefaultViewModelFactories, which returns the factory
    // this activity uses for its view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one keeps two racing threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate( Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The holder is fetched only when the application holds a component; if that check fails,
    // savedStateHandleHolder stays null. An invalid holder gets this activity's default creation
    // extras.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null when onCreate skipped the lookup, so clearing is conditional.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
