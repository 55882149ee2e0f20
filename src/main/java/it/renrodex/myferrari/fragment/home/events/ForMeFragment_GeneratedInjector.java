/*
 * Declares the Hilt entry point on the fragment component that fills a ForMeFragment's injected
 * fields; Hilt_ForMeFragment casts its component to this type to inject.
 */
package it.renrodex.myferrari.fragment.home.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForMeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ForMeFragment_GeneratedInjector {
  void injectForMeFragment(ForMeFragment forMeFragment);
}
