/*
 * Fills the eventManager field of a HobbiesFragment from a provider each time injection runs. The
 * static setter can also be called on its own with a value already in hand.
 */
package it.renrodex.myferrari.fragment.profile.hobbies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HobbiesFragment_MembersInjector implements MembersInjector<HobbiesFragment> {
  public final Provider<IEventManager> eventManagerProvider;

  public HobbiesFragment_MembersInjector(Provider<IEventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<HobbiesFragment> create(
      Provider<IEventManager> eventManagerProvider) {
    return new HobbiesFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(HobbiesFragment instance) {
    // Asks the provider for a value on every call, so whether the fragment gets a shared or a
    // fresh IEventManager depends on how the provider is bound.
    injectEventManager(instance, eventManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.fragment.profile.hobbies.HobbiesFragment.eventManager")
  public static void injectEventManager(HobbiesFragment instance, IEventManager eventManager) {
    // Writes the field directly, so the field must stay visible from this package.
    instance.eventManager = eventManager;
  }
}
