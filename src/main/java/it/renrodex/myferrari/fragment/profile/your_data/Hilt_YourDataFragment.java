/*
 * Base for YourDataFragment that connects it to a fragment-level Hilt component. When the fragment
 * attaches, it wraps the host context and then asks a lazily built FragmentComponentManager for
 * the component, which injects the fragment once. The wrapper is kept in a field and returned by
 * getContext. onGetLayoutInflater clones the inflater around a similar wrapper, so inflated views
 * reach the same component. The ViewModel factory is routed through Hilt's fragment factory, which
 * falls back to the default one. Both onAttach overloads build the wrapper before injecting,
 * because the component manager works from the attached fragment.
 */
package it.renrodex.myferrari.fragment.profile.your_data;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import it.renrodex.myferrari.fragment.ProfileFragment;

public abstract class Hilt_YourDataFragment extends ProfileFragment implements GeneratedComponentManagerHolder {

  /**
   * Built once, on first attach or first getContext call, and then reused; a later
   * onAttach(Activity) checks it still points at the same activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the raw host context at the same moment the wrapper is made, and never re-read
   * afterwards.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully assigned manager from
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set to true before the injector call, so a second onAttach on the same instance skips
   * injection.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first check avoids taking the lock once the manager exists, and
    // the second stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    final ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists from an earlier attach, it must resolve to this same activity;
    // otherwise checkState throws, so a retained fragment cannot be moved to a new activity.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), the raw host context, because calling this class's getContext()
      // here would re-enter initContextWrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, return null unless the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers a getContext call that arrives before onAttach has created the wrapper.
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((YourDataFragment_GeneratedInjector) generatedComponent()).injectYourDataFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Nullable
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater rather than just the context, so views inflated for this fragment can
    // find its component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
