/*
 * Supplies the Hilt wiring for ForMeCalendarListActivity on top of BaseActivity. A lazily built
 * ActivityComponentManager serves the component, and inject() passes the activity to it once
 * through the ForMeCalendarListActivity_GeneratedInjector entry point. onCreate fetches a
 * SavedStateHandleHolder and onDestroy clears it, tying view model saved state to the activity's
 * lifecycle. The default ViewModel factory is wrapped by DefaultViewModelFactories so that
 * Hilt-bound view models can be created here.
 */
package it.renrodex.myferrari.activity.for_me.calendar_list;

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

public abstract class Hilt_ForMeCalendarListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() publishes a fully built manager
   * to threads that read it without the lock.
   */
  public volatile ActivityComponentManager componentManager = null;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager is set, and the
    // inner check stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_ForMeCalendarListActivity() {
    super();
    // Registered in the constructor so that the listener is attached before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ActivityContextListener(this, 24));
  }

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public void inject() {
    // The flag makes injection happen at most once per activity instance, whatever the number of
    // calls.
    if (!injected) {
      injected = true;
      ((ForMeCalendarListActivity_GeneratedInjector) this.generatedComponent()).injectForMeCalendarListActivity(UnsafeCasts.<ForMeCalendarListActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application is a GeneratedComponentManager; otherwise
    // the field stays null and onDestroy does nothing with it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras so that
      // SavedStateHandle-backed view models can be created from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose onCreate skipped the holder because the application
    // was not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
