/*
 * Declares the Hilt entry point, installed in the activity component, that the component
 * implements so that a CommunityDetailActivity can have its injected members filled.
 */
package it.renrodex.myferrari.activity.for_me.community_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommunityDetailActivity_GeneratedInjector {
  void injectCommunityDetailActivity(CommunityDetailActivity communityDetailActivity);
}
