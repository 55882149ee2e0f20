/*
 * Base activity that connects CapsuleGadgetActivity to Hilt. The constructor registers a
 * context-available listener. inject() takes the component from an ActivityComponentManager,
 * created lazily, and has it fill the activity's members once. onCreate() binds the saved-state
 * holder that view model SavedStateHandles come from, and onDestroy() clears it. The default view
 * model factory is wrapped so Hilt can build view models.
 */
package it.renrodex.myferrari.activity.profile.capsule.gadget;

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

public abstract class Hilt_CapsuleGadgetActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that threads reading it outside the lock in componentManager() see a
   * fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() do its work only on the first call for this activity instance.
   */
  public boolean injected = false;

  public Hilt_CapsuleGadgetActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableListener(this, 13));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CapsuleGadgetActivity_GeneratedInjector) generatedComponent()).injectCapsuleGadgetActivity(
    UnsafeCasts.<CapsuleGadgetActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked before and after taking the lock, so a race between threads still creates just one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a Hilt component manager, this is skipped and
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on a holder that reports itself invalid; a valid holder is left
      // untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The guard covers the case where onCreate() never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
