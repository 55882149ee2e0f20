/*
 * Hilt base class for ForMeFragment, placed between it and ProfileFragment. Attaching wraps the
 * host context, creates a FragmentComponentManager on first use, and injects the fragment through
 * ForMeFragment_GeneratedInjector, so its fields are set before later lifecycle steps. getContext
 * and layout inflation both use the wrapped context, and view models default to Hilt's factory. A
 * once-only injected flag and the locked, double-checked componentManager keep injection and
 * component creation to one run per instance.
 */
package it.renrodex.myferrari.fragment.home.events;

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

import it.renrodex.myferrari.fragment.ProfileFragment;

public abstract class Hilt_ForMeFragment extends ProfileFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Volatile so that a thread reading the field outside the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injection call, so an injection that throws is not retried on a later
   * attach.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First check avoids locking once the manager exists; the inner check stops two threads that
    // both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An earlier wrapper tied to another activity means the fragment was reattached elsewhere,
    // which fails here; the same activity, or no wrapper yet, passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured alongside the wrapper and never re-read, so getContext behaves the same for the
      // whole life of the fragment.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null and the stale wrapper is hidden by returning null,
    // unless the fix is disabled, in which case the old wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Reached from both onAttach overloads; the flag means only the first call injects.
    if (!injected) {
      injected = true;
      ((ForMeFragment_GeneratedInjector) generatedComponent()).injectForMeFragment(UnsafeCasts.<ForMeFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with a fragment-bound wrapper gives views inflated for this fragment a
    // context that is tied to it, not only to its activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
