/*
 * Declares the Hilt entry point in the activity component through which Hilt_CommunityActivity
 * casts its component and injects the fields of a CommunityActivity.
 */
package it.renrodex.myferrari.activity.for_me.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CommunityActivity.class
)
@GeneratedEntryPoint
public interface CommunityActivity_GeneratedInjector {
  void injectCommunityActivity(CommunityActivity communityActivity);
}
