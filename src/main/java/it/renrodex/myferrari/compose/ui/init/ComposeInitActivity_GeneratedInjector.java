/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into a ComposeInitActivity instance.
 */
package it.renrodex.myferrari.compose.ui.init;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComposeInitActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComposeInitActivity_GeneratedInjector {
  void injectComposeInitActivity(ComposeInitActivity composeInitActivity);
}
