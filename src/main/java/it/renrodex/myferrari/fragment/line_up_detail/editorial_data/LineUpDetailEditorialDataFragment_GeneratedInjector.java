/*
 * Declares the entry point that the fragment's component implements.
 * Hilt_LineUpDetailEditorialDataFragment casts its component to this interface and calls the one
 * method to populate the fragment's injected fields.
 */
package it.renrodex.myferrari.fragment.line_up_detail.editorial_data;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entrypoint for injection into a {@link LineUpDetailEditorialDataFragment}.
 */
@OriginatingElement(
    topLevelClass = LineUpDetailEditorialDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LineUpDetailEditorialDataFragment_GeneratedInjector {
  void injectLineUpDetailEditorialDataFragment(LineUpDetailEditorialDataFragment fragment);
}
