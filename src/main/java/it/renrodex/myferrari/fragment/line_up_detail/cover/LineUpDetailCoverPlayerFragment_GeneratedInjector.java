/*
 * Declares the entry point that the fragment's component implements.
 * Hilt_LineUpDetailCoverPlayerFragment casts its component to this interface and calls the one
 * method to fill the fragment's injected fields.
 */
package it.renrodex.myferrari.fragment.line_up_detail.cover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entrypoint for injection into a {@link LineUpDetailCoverPlayerFragment}.
 */
@OriginatingElement(
    topLevelClass = LineUpDetailCoverPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LineUpDetailCoverPlayerFragment_GeneratedInjector {
  void injectLineUpDetailCoverPlayerFragment(LineUpDetailCoverPlayerFragment fragment);
}
