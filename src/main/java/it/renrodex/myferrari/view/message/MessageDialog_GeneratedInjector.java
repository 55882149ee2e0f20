/*
 * Declares the entry point, installed in Hilt's fragment component, that Hilt_MessageDialog.inject
 * reaches by casting the fragment's component and calling injectMessageDialog.
 */
package it.renrodex.myferrari.view.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessageDialog.class
)
@GeneratedEntryPoint
public interface MessageDialog_GeneratedInjector {
  /**
   * Injects dependencies into the given {@link MessageDialog} instance.
   */
  void injectMessageDialog(MessageDialog messageDialog);
}
