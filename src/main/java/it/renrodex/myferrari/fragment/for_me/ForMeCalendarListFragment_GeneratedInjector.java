/*
 * Declares the Hilt entry point on the fragment component that fills a ForMeCalendarListFragment's
 * injected fields; the fragment's Hilt base class casts its component to this type and calls it.
 */
package it.renrodex.myferrari.fragment.for_me;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForMeCalendarListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ForMeCalendarListFragment_GeneratedInjector {
  void injectForMeCalendarListFragment(ForMeCalendarListFragment forMeCalendarListFragment);
}
