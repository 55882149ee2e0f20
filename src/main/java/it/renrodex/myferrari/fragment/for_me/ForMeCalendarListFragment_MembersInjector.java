/*
 * Sets the fragment's sessionManager field from a Provider of ISessionManager. injectMembers asks
 * the provider for one value on each call and passes it to the static injectSessionManager, which
 * can also be called directly with a manager chosen by the caller.
 */
package it.renrodex.myferrari.fragment.for_me;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForMeCalendarListFragment_MembersInjector implements MembersInjector<ForMeCalendarListFragment> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public ForMeCalendarListFragment_MembersInjector(Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ForMeCalendarListFragment> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new ForMeCalendarListFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(ForMeCalendarListFragment instance) {
    // A fresh get() runs on every injection, so whether two fragments share one manager depends on
    // how the provider is bound.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.fragment.for_me.ForMeCalendarListFragment.sessionManager")
  public static void injectSessionManager(ForMeCalendarListFragment instance,
      ISessionManager sessionManager) {
    // A plain field write, so sessionManager must be visible from this package; the argument is
    // stored exactly as given, null included.
    instance.sessionManager = sessionManager;
  }
}
