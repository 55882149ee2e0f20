/*
 * Base activity that hooks GenuineDetailActivity into Hilt. A context-available listener
 * registered in the constructor triggers inject before onCreate runs. inject gets the lazily
 * created ActivityComponentManager, casts its component to GenuineDetailActivity_GeneratedInjector
 * and fills the activity once. onCreate obtains the SavedStateHandleHolder, onDestroy clears it,
 * and view models are built through a Hilt-aware default factory.
 */
package it.renrodex.myferrari.activity.configurations.genuin_detail;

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

public abstract class Hilt_GenuineDetailActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so that the unlocked read in componentManager never sees a partly constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component call so that repeated inject calls become no-ops.
   */
  public boolean injected = false;

  public Hilt_GenuineDetailActivity() {
    super();
    // Because this fires when the context is attached, the injected fields are ready before
    // onCreate runs.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists, and the inner check stops two racing
    // threads from each building one.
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
   * Overridable hook that componentManager calls at most once per activity instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GenuineDetailActivity_GeneratedInjector) generatedComponent()).injectGenuineDetailActivity(UnsafeCasts.<GenuineDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns a factory that lets Hilt build view models registered in its map, passing along the
    // superclass factory for the others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only applications that host a Hilt component get a holder here. In other cases the field
    // stays null, and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder receives this activity's default view-model creation extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Read into a local before the null check; it is null when onCreate did not take the branch
    // above.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }
}
