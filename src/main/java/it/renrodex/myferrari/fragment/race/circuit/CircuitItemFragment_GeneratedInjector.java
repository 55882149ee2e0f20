/*
 * Entry point installed in the fragment component; Hilt_CircuitItemFragment casts the component to
 * this type and calls injectCircuitItemFragment to fill the fragment's members.
 */
package it.renrodex.myferrari.fragment.race.circuit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CircuitItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CircuitItemFragment_GeneratedInjector {
  void injectCircuitItemFragment(CircuitItemFragment circuitItemFragment);
}
