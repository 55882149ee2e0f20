/*
 * Entry point installed in the activity component; Hilt_RequestsSentActivity casts its component
 * to this interface and calls injectRequestsSentActivity to fill the activity's injected members.
 */
package it.renrodex.myferrari.activity.profile.requests_sent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestsSentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RequestsSentActivity_GeneratedInjector {
  void injectRequestsSentActivity(RequestsSentActivity requestsSentActivity);
}
