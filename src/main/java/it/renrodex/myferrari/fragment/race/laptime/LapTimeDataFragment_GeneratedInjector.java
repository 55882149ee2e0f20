/*
 * Declares the entry point that the fragment component implements; Hilt_LapTimeDataFragment.inject
 * casts its component to this type to fill LapTimeDataFragment's fields.
 */
package it.renrodex.myferrari.fragment.race.laptime;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LapTimeDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LapTimeDataFragment_GeneratedInjector {
  void injectLapTimeDataFragment(LapTimeDataFragment lapTimeDataFragment);
}
