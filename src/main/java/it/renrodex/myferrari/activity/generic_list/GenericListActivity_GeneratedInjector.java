/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects a GenericListActivity's members; Hilt_GenericListActivity.inject calls it.
 */
package it.renrodex.myferrari.activity.generic_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GenericListActivity_GeneratedInjector {
  void injectGenericListActivity(GenericListActivity unsafeCastedInstance);
}
