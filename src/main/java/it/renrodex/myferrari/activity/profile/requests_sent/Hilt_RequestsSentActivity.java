/*
 * Base activity that attaches a Hilt activity component to RequestsSentActivity. The component
 * manager is created lazily on first use. The activity is injected once through that manager as
 * soon as a context is available. In onCreate the saved-state holder is taken from the same
 * manager and filled with the default creation extras when it is invalid, so Hilt view models can
 * read their SavedStateHandle. The default view model factory is wrapped for Hilt, and the holder
 * is cleared in onDestroy.
 */
package it.renrodex.myferrari.activity.profile.requests_sent;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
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

public abstract class Hilt_RequestsSentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check in componentManager() sees a manager fully published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Tracks whether inject() has been called.
  public boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating and storing a manager.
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
   * Overridable hook; componentManager() calls it at most once per activity, while holding
   * componentManagerLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models registered with Hilt are built through the
    // component, while other view models fall back to the original factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag keeps injection to a single run even if the context listener fires again.
    if (!injected) {
      injected = true;
      ((RequestsSentActivity_GeneratedInjector) generatedComponent()).injectRequestsSentActivity(UnsafeCasts.<RequestsSentActivity>unsafeCast(this));
    }
  }

  public Hilt_RequestsSentActivity() {
    super();
    // Registered in the constructor so that injection happens when the context becomes available,
    // before subclass code in onCreate reads injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only when the application holds a component; otherwise the holder stays null and onDestroy
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so a holder that is already filled keeps
      // its extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
