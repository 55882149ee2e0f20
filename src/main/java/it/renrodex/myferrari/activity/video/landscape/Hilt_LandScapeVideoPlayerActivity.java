/*
 * Wires dependency injection into LandScapeVideoPlayerActivity in the same way
 * Hilt_NewsListActivity does for its activity. A context-available listener added in the
 * constructor calls inject(), which casts the lazily created component to
 * LandScapeVideoPlayerActivity_GeneratedInjector and fills the fields once. onCreate fetches a
 * SavedStateHandleHolder from the shared ActivityComponentManager and onDestroy clears it. The
 * default view-model factory is wrapped by DefaultViewModelFactories.
 */
package it.renrodex.myferrari.activity.video.landscape;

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

public abstract class Hilt_LandScapeVideoPlayerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published by the double-checked lock in componentManager() is seen
   * fully built by other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set once and never cleared, so injection happens at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_LandScapeVideoPlayerActivity() {
    super();

    _init();
  }

  private void _init() {
    // Deferring injection to this callback lets it run when the activity first gets its context,
    // not in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Called at most once per activity, from inside the lock in componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once a manager exists; the check repeated under the lock
    // stops a second manager from being created by a racing thread.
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
    // Setting the flag before calling the injector makes a nested inject() during injection a
    // no-op.
    if (!injected) {
      injected = true;
      ((LandScapeVideoPlayerActivity_GeneratedInjector) generatedComponent()).injectLandScapeVideoPlayerActivity(UnsafeCasts.<LandScapeVideoPlayerActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an application that provides a component yields a holder; otherwise the field stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where onCreate skipped the holder because the application is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is kept as the delegate for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
