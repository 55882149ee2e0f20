/*
 * Declares the entry point through which the activity component injects a
 * CapsuleSelectionActivity; Hilt_CapsuleSelectionActivity.inject casts its component to this
 * interface and calls it.
 */
package it.renrodex.myferrari.activity.profile.capsule.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CapsuleSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CapsuleSelectionActivity_GeneratedInjector {
  void injectCapsuleSelectionActivity(CapsuleSelectionActivity capsuleSelectionActivity);
}
