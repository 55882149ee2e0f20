/*
 * Declares the Hilt entry point in the activity component through which the component fills the
 * injected members of a CapsuleGadgetActivity.
 */
package it.renrodex.myferrari.activity.profile.capsule.gadget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CapsuleGadgetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CapsuleGadgetActivity_GeneratedInjector {
  void injectCapsuleGadgetActivity(CapsuleGadgetActivity capsuleGadgetActivity);
}
