/*
 * Base for PhotoFullFragment that connects it to Hilt. On attach it wraps the host context, builds
 * a FragmentComponentManager on first use, and uses that component to inject the fragment once.
 * getContext and the layout inflater both hand out the wrapped context. The default ViewModel
 * factory is wrapped so that Hilt view models can be created. The manager is built under a lock,
 * while the context wrapper and the injected flag are set on the thread that runs attach.
 */
package it.renrodex.myferrari.fragment.loader;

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

import it.renrodex.myferrari.fragment.BaseFragment;

public abstract class Hilt_LoaderFullFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so when both onAttach overloads call inject the fragment is
   * still injected only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The first check skips the lock once the manager exists. The second
    // check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Make sure LoaderFullFragment_GeneratedInjector#injectLoaderFullFragment is called in
  // onAttach.
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An instance that keeps its wrapper must be attached to the same activity again. A wrapper
    // from another activity fails this check instead of keeping a stale context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public ContextWrapper contextWrapper;

  /**
   * False until ensureContextWrapper runs, so a fragment that was never attached reports a null
   * context.
   */
  public boolean contextFixDisabled;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on, a detached fragment returns null, as a plain Fragment does. With the fix
    // disabled, the cached wrapper is returned even after the base context is gone.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  // Make sure LoaderFullFragment_GeneratedInjector#injectLoaderFullFragment is called
  // in onAttach.
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Delegate to the original LayoutInflater, but wrap its Context.
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapped context, so they can reach the
    // fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LoaderFullFragment_GeneratedInjector) generatedComponent()).injectLoaderFullFragment(UnsafeCasts.<LoaderFullFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is passed in as the delegate for view models that are not in Hilt's map.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
