/*
 * Entry point installed in the activity component. Hilt_NewsListActivity.inject() casts the
 * component to this type and calls injectNewsListActivity to fill the activity's fields.
 */
package it.renrodex.myferrari.activity.universe.news.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsListActivity_GeneratedInjector {
  void injectNewsListActivity(NewsListActivity newsListActivity);
}
