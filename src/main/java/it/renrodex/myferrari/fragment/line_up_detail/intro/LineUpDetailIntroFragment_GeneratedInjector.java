/*
 * Entry point in the fragment component; Hilt_LineUpDetailIntroFragment casts its component to
 * this interface and calls the method below to inject the fragment.
 */
package it.renrodex.myferrari.fragment.line_up_detail.intro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LineUpDetailIntroFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LineUpDetailIntroFragment_GeneratedInjector {
  void injectLineUpDetailIntroFragment(LineUpDetailIntroFragment lineUpDetailIntroFragment);
}
