/*
 * Entry point installed in the fragment component; Hilt_MyFerrariFragment casts its component to
 * this interface and calls injectMyFerrariFragment to fill the fragment's injected members.
 */
package it.renrodex.myferrari.fragment.home.my_ferrari;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFerrariFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyFerrariFragment_GeneratedInjector {
  void injectMyFerrariFragment(MyFerrariFragment myFerrariFragment);
}
