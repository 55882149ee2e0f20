/*
 * Lets the fragment component inject a ContactsFragment once it is reached through a cast of that
 * component.
 */
package it.renrodex.myferrari.fragment.profile.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactsFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable fields in place and returns nothing.
   */
  void injectContactsFragment(ContactsFragment contactsFragment);
}
