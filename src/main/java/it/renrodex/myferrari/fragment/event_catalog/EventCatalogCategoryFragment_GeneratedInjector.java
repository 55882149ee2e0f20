/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_EventCatalogCategoryFragment casts its component to in order to inject fields into
 * EventCatalogCategoryFragment.
 */
package it.renrodex.myferrari.fragment.event_catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventCatalogCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventCatalogCategoryFragment_GeneratedInjector {
  void injectEventCatalogCategoryFragment(EventCatalogCategoryFragment eventCatalogCategoryFragment);
}
