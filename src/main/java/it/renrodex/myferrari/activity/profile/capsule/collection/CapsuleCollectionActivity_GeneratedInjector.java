/*
 * Declares the Hilt entry point in the activity component through which the component fills the
 * injected members of a CapsuleCollectionActivity.
 */
package it.renrodex.myferrari.activity.profile.capsule.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CapsuleCollectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CapsuleCollectionActivity_GeneratedInjector {
  void injectCapsuleCollectionActivity(CapsuleCollectionActivity capsuleCollectionActivity);
}
