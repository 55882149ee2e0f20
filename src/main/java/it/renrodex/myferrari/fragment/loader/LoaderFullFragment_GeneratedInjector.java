/*
 * Entry point in the fragment component with one method, which injects a LoaderFullFragment.
 * inject() in Hilt_LoaderFullFragment casts the component to this type.
 */
package it.renrodex.myferrari.fragment.loader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoaderFullFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoaderFullFragment_GeneratedInjector {
  void injectLoaderFullFragment(LoaderFullFragment loaderFullFragment);
}
