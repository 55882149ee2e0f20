/*
 * An entry-point interface installed in the activity component; inject() casts the component to it
 * so that ProfileQrCodeActivity can be passed in for member injection.
 */
package it.renrodex.myferrari.activity.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProfileQrCodeActivity.class
)
@GeneratedEntryPoint
public interface ProfileQrCodeActivity_GeneratedInjector {
  void injectProfileQrCodeActivity(ProfileQrCodeActivity profileQrCodeActivity);
}
