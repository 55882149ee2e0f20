/*
 * Base class for `CarConfigurationsFragment` that connects it to the injection graph when it
 * attaches. On attach it wraps the host context and then injects once through a fragment component
 * manager, which is created lazily and at most once. `getContext` and the layout inflater both
 * hand out wrappers tied to this fragment, so code using them sees the fragment's component. The
 * default view model factory is replaced with one that can build injected view models.
 */
package it.renrodex.myferrari.fragment.car.configurations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.fragment.car.CarFragment;

public abstract class Hilt_CarConfigurationsFragment extends CarFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards; a non-null value is how a later `onAttach`
   * detects that this fragment was attached before.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, together with creating the wrapper, from the unwrapped host context.
   */
  public boolean getContextFixDisabled;

  /**
   * `volatile` makes the unlocked null check in `componentManager()` see a fully published manager
   * from another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both `onAttach` overloads can run during a single attach, so this flag keeps injection to one
   * pass.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips locking once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper still holds the first context, so a different activity here means the fragment
    // outlived its activity and its component would stay bound to the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, so every attach and every `getContext` call share
    // the same one.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the fix not disabled, this returns null as an unattached fragment
    // would, instead of building a wrapper around nothing.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered through Hilt's key set are built by the
    // component, while others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a call back into `inject` during injection
      // does not inject a second time.
      injected = true;
      ((CarConfigurationsFragment_GeneratedInjector) generatedComponent()).injectCarConfigurationsFragment(UnsafeCasts.<CarConfigurationsFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper as context means views inflated through this inflater resolve their
    // context to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
