/*
 * Entry point, installed in the activity component, that injects a NewsDetailActivity;
 * Hilt_NewsDetailActivity.inject() reaches it by casting its component to this type.
 */
package it.renrodex.myferrari.activity.universe.news.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NewsDetailActivity.class
)
public interface NewsDetailActivity_GeneratedInjector {
  void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity);
}
