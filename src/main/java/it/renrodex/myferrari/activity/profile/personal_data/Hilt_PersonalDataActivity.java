/*
 * Injects dependencies into the personal data activity. componentManager() creates one
 * ActivityComponentManager on first use and shares it. inject() casts that manager's component to
 * PersonalDataActivity_GeneratedInjector and fills the activity's fields. The constructor
 * registers a context-available listener that calls inject(), and the injected flag keeps this to
 * one run. onCreate attaches a SavedStateHandleHolder only when the application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package it.renrodex.myferrari.activity.profile.personal_data;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.BaseActivity;

public abstract class Hilt_PersonalDataActivity extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile for double-checked locking, so a thread that reads it without the lock
   * sees a manager that was fully built under the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops inject() from injecting the activity more than once if it is called again.
   */
  public boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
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
   * componentManager() calls this only while the cached field is null, and only while it holds the
   * lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Stays null unless onCreate found a GeneratedComponentManager application, which is why
   * onDestroy tests for null before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PersonalDataActivity() {
    super();
    // Injection waits for the context-available callback, so the activity has a context before the
    // component is asked for.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models registered with Hilt are built by the component
    // and others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the component into this {@linkplain PersonalDataActivity}. */
  public void inject() {
    // The flag is set before the injector runs, so a nested call made during injection returns
    // without injecting twice.
    if (!injected) {
      injected = true;
      ((PersonalDataActivity_GeneratedInjector) generatedComponent()).injectPersonalDataActivity(UnsafeCasts.<PersonalDataActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so the activity's default view-model
      // creation extras are supplied.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Releases the holder's state when the activity ends.
      savedStateHandleHolder.clear();
    }
  }
}
