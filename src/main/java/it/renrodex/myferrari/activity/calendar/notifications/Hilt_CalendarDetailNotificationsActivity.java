/*
 * Base class of CalendarDetailNotificationsActivity that connects it to Hilt. It creates one
 * ActivityComponentManager per activity on first use and exposes that manager's component. inject
 * casts the component to CalendarDetailNotificationsActivity_GeneratedInjector to fill the
 * activity's fields once. onCreate obtains a SavedStateHandleHolder from the manager, onDestroy
 * clears it, and default view model creation is routed through Hilt's activity factory.
 */
package it.renrodex.myferrari.activity.calendar.notifications;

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

public abstract class Hilt_CalendarDetailNotificationsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked read in componentManager sees a fully built manager on any
   * thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject act only on its first call, however often it is invoked.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CalendarDetailNotificationsActivity() {
    super();
    // The listener is registered in the constructor, before a context exists, so that it can act
    // as soon as the context becomes available.
    this.addOnContextAvailableListener(new ActivityContextAvailableListener(this, 4));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        // The second null check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application object is itself a component manager.
    // Otherwise savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given the activity's default creation extras
      // before any view model needs them.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is null when onCreate did not fetch a holder, so clearing is skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated or reentrant call does nothing,
      // even if injection throws.
      injected = true;
      ((CalendarDetailNotificationsActivity_GeneratedInjector) generatedComponent()).injectCalendarDetailNotificationsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
