/*
 * Base class that hooks CommunityDetailActivity into Hilt. It lazily creates one
 * ActivityComponentManager and injects the activity through
 * CommunityDetailActivity_GeneratedInjector once a context is available. It also routes default
 * view model creation through Hilt and ties a SavedStateHandleHolder to the activity between
 * onCreate and onDestroy.
 */
package it.renrodex.myferrari.activity.for_me.community_detail;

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

public abstract class Hilt_CommunityDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile, so that a manager written under componentManagerLock is seen fully by threads that
   * read it without the lock.
   */
  public volatile ActivityComponentManager componentManagerField;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking: the unlocked check skips the lock once the field is set, and the
   * second check inside the lock stops two threads from both creating a manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerField == null) {
      synchronized (componentManagerLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_CommunityDetailActivity() {
    super();
    // Runs inject() once a context is available
    addOnContextAvailableListener(new ActivityContextListener(this, 27));
  }

  public void inject() {
    // The injected flag makes repeated calls do nothing, so members are filled once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((CommunityDetailActivity_GeneratedInjector) generatedComponent()).injectCommunityDetailActivity(UnsafeCasts.<CommunityDetailActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application takes part in Hilt; otherwise it stays null,
    // which onDestroy checks before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
