/*
 * Injects dependencies into the profile activity. componentManager() creates one
 * ActivityComponentManager on first use. inject() casts its component to
 * ProfileActivity_GeneratedInjector and fills the activity's fields. The constructor registers a
 * context-available listener that calls inject(), guarded by the injected flag. onCreate attaches
 * a SavedStateHandleHolder only when the application is a GeneratedComponentManager, and onDestroy
 * clears it.
 */
package it.renrodex.myferrari.activity.profile.profile;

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

public abstract class Hilt_ProfileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that a manager published under the lock is seen fully by threads that
   * read it without locking.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Limits inject() to a single injection for each activity instance.
   */
  public boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The check is done twice, once outside the lock and once inside, so a first call from several
    // threads still creates only one manager.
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
   * componentManager() calls this only while holding the lock and only when the field is null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Null unless the application is a GeneratedComponentManager, so onDestroy has to test it before
   * clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ProfileActivity() {
    super();
    // Injection is deferred until the activity has a context to obtain the component from.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered with Hilt come from the component, and all others go to the wrapped
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the component into this {@linkplain ProfileActivity}. */
  public void inject() {
    // Setting the flag first means a nested inject() call during injection does nothing.
    if (!injected) {
      injected = true;
      ((ProfileActivity_GeneratedInjector) generatedComponent()).injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supplies the default creation extras only when the holder is invalid, that is, when it has
      // none yet.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clears the holder's state when the activity is destroyed.
      savedStateHandleHolder.clear();
    }
  }
}
