/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_FerrariEventPageFragment injects fields into FerrariEventPageFragment.
 */
package it.renrodex.myferrari.fragment.event_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FerrariEventPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FerrariEventPageFragment_GeneratedInjector {
  void injectFerrariEventPageFragment(FerrariEventPageFragment ferrariEventPageFragment);
}
