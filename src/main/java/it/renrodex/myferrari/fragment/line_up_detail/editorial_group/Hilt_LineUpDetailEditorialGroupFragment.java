/*
 * Hands this fragment's field injection to Hilt: when the fragment is attached it wraps the host
 * context and then injects its fields through the fragment component. componentManager() builds
 * one FragmentComponentManager on first use, and generatedComponent() and inject() both read
 * through it. The wrapper made on the first attach is kept, so later context lookups and layout
 * inflation reach the same component.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_group;

import android.content.ContextWrapper;

import androidx.annotation.MainThread;

public abstract class Hilt_LineUpDetailEditorialGroupFragment extends it.renrodex.myferrari.fragment.BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Guards inject() so fields are injected at most once, even though both onAttach overloads call
   * it.
   */
  public boolean componentInjected;

  /**
   * Read from the Hilt flag when the wrapper is created; while it is false, getContext() returns
   * null for a detached fragment.
   */
  public boolean contextFixDisabled;

  // Lazily initialized by componentManager().
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  // Lock for lazily initializing the component.
  public final Object lock = new Object();

  @java.lang.Override
  @androidx.annotation.CallSuper
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @java.lang.Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock keeps two threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @MainThread
  @java.lang.Override
  @androidx.annotation.CallSuper
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper outlives a detach, so any re-attach must come from the activity it already
    // wraps; a different activity would leave the injected state tied to the old host.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Returns the component manager to use for creating the component. This is only
   * used once for each instance of this base class.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @java.lang.Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @java.lang.Override
  public android.content.Context getContext() {
    // With no host context this returns null, as a plain fragment would; if the flag disables
    // that, the wrapper from the earlier attach is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @java.lang.Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!componentInjected) {
      // The flag is set before the injector runs, so a call made during injection does not inject
      // a second time.
      componentInjected = true;
      ((it.renrodex.myferrari.fragment.line_up_detail.editorial_group.LineUpDetailEditorialGroupFragment_GeneratedInjector) generatedComponent()).injectLineUpDetailEditorialGroupFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @java.lang.Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a Hilt wrapper so that views inflated for this fragment resolve
    // the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
