/*
 * Entry point installed in the fragment component; Hilt_YourDataFragment casts the component to
 * this type and calls injectYourDataFragment to fill the fragment's members.
 */
package it.renrodex.myferrari.fragment.profile.your_data;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YourDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YourDataFragment_GeneratedInjector {
  void injectYourDataFragment(YourDataFragment yourDataFragment);
}
