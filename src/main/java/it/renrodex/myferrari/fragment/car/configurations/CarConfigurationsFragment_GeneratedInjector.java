/*
 * Declares the injection entry point that the fragment-scoped component implements;
 * `Hilt_CarConfigurationsFragment.inject` casts the component to this interface to fill a
 * `CarConfigurationsFragment`.
 */
package it.renrodex.myferrari.fragment.car.configurations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarConfigurationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CarConfigurationsFragment_GeneratedInjector {
  void injectCarConfigurationsFragment(CarConfigurationsFragment fragment);
}
