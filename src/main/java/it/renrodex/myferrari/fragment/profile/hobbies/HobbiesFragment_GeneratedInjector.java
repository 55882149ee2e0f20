/*
 * Lets the fragment component inject a HobbiesFragment once it is reached through a cast of that
 * component.
 */
package it.renrodex.myferrari.fragment.profile.hobbies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HobbiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HobbiesFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable fields in place and returns nothing.
   */
  void injectHobbiesFragment(HobbiesFragment hobbiesFragment);
}
