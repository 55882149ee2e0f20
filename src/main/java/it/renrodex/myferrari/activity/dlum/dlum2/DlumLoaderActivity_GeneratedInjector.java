/*
 * Declares the entry point that the activity component implements, so that an activity of this
 * type can have its injected fields filled. Hilt_DlumLoaderActivity.inject() casts its component
 * to this interface to do that.
 */
package it.renrodex.myferrari.activity.dlum.dlum2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DlumLoaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DlumLoaderActivity_GeneratedInjector {
  void injectDlumLoaderActivity(DlumLoaderActivity dlumLoaderActivity);
}
