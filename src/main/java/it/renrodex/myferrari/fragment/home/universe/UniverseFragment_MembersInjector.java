/*
 * Fills UniverseFragment's sessionManager field from a stored provider. injectMembers resolves the
 * provider once per call and passes the value to the static injectSessionManager, which writes the
 * field directly.
 */
package it.renrodex.myferrari.fragment.home.universe;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UniverseFragment_MembersInjector implements MembersInjector<UniverseFragment> {
  public final Provider<ISessionManager> sessionManagerProvider;

  public UniverseFragment_MembersInjector(Provider<ISessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<UniverseFragment> create(
      Provider<ISessionManager> sessionManagerProvider) {
    return new UniverseFragment_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(UniverseFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The annotation names the target field; because the method assigns it directly from this
  // package, the field cannot be private.
  @InjectedFieldSignature("it.renrodex.myferrari.fragment.home.universe.UniverseFragment.sessionManager")
  public static void injectSessionManager(UniverseFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
