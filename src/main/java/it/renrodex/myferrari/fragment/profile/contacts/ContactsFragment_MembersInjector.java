/*
 * Fills the eventManager field of a ContactsFragment from a provider each time injection runs. The
 * static setter can also be called on its own with a value already in hand.
 */
package it.renrodex.myferrari.fragment.profile.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.IEventManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  public final Provider<IEventManager> eventManagerProvider;

  public ContactsFragment_MembersInjector(Provider<IEventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<IEventManager> eventManagerProvider) {
    return new ContactsFragment_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Asks the provider for a value on every call, so whether the fragment gets a shared or a
    // fresh IEventManager depends on how the provider is bound.
    injectEventManager(instance, eventManagerProvider.get());
  }

  @InjectedFieldSignature("it.renrodex.myferrari.fragment.profile.contacts.ContactsFragment.eventManager")
  public static void injectEventManager(ContactsFragment instance, IEventManager eventManager) {
    // Writes the field directly, so the field must stay visible from this package.
    instance.eventManager = eventManager;
  }
}
