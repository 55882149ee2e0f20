/*
 * Base activity that connects FormEndActivity to Hilt. The constructor registers a context
 * listener that calls inject. inject gets the activity component through the lazily created
 * componentManager and injects the activity once. onCreate then takes the SavedStateHandleHolder
 * from that same manager and gives it view-model creation extras, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the platform factory so that Hilt view models can be
 * obtained for this activity.
 */
package it.renrodex.myferrari.activity.for_me.form_end;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.activity.BaseActivity;

public abstract class Hilt_FormEndActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built instance that
   * another thread published.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  @Nullable
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stops a repeated context callback from injecting the activity twice. It is set before the
   * injection call, so it stays true even if injection throws.
   */
  public boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double check locking to only create one ActivityComponentManager instance.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Overridable hook. componentManager calls it at most once per activity, inside the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt as the delegate for view models that Hilt does not
    // manage.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_FormEndActivity() {
    // Injection is deferred until the context is available instead of running during construction.
    // Because onCreate calls super.onCreate first, the injection is done before the holder code
    // below runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(@NonNull Context context) {
            inject();
          }
        });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FormEndActivity_GeneratedInjector) this.generatedComponent()).injectFormEndActivity(UnsafeCasts.<FormEndActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only when the application is Hilt-enabled. Otherwise savedStateHandleHolder stays null,
    // and onDestroy tolerates that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that is already
      // valid keeps its current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is null when onCreate skipped the Hilt branch, and this check keeps clear from
    // being called on null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
