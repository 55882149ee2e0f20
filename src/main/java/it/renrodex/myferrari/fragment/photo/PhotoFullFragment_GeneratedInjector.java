/*
 * Entry point in the fragment component with one method, which injects a PhotoFullFragment.
 * inject() in Hilt_PhotoFullFragment casts the component to this type.
 */
package it.renrodex.myferrari.fragment.photo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoFullFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoFullFragment_GeneratedInjector {
  void injectPhotoFullFragment(PhotoFullFragment photoFullFragment);
}
