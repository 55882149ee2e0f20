/*
 * Hilt entry point on the fragment component that RetrievePinDialog's base class casts the
 * component to so it can inject the dialog's fields.
 */
package it.renrodex.myferrari.fragment.dialog.charger;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RetrievePinDialog.class
)
@GeneratedEntryPoint
public interface RetrievePinDialog_GeneratedInjector {
  void injectRetrievePinDialog(RetrievePinDialog retrievePinDialog);
}
