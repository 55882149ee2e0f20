/*
 * Entry point in the fragment component; Hilt_UniverseFragment casts its component to this
 * interface and calls injectUniverseFragment to fill UniverseFragment's injected fields.
 */
package it.renrodex.myferrari.fragment.home.universe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UniverseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UniverseFragment_GeneratedInjector {
  void injectUniverseFragment(UniverseFragment universeFragment);
}
