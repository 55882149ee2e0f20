/*
 * Hilt entry point on the fragment component; Hilt_ExclusiveDialog casts the component to this
 * type to inject ExclusiveDialog's fields.
 */
package it.renrodex.myferrari.fragment.dialog.exclusive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExclusiveDialog.class
)
@GeneratedEntryPoint
public interface ExclusiveDialog_GeneratedInjector {
  void injectExclusiveDialog(ExclusiveDialog exclusiveDialog);
}
