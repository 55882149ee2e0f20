/*
 * Entry point installed in the activity component. Hilt_PersonalDataActivity casts its component
 * to this interface and calls the one method here to fill PersonalDataActivity's members.
 */
package it.renrodex.myferrari.activity.profile.personal_data;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalDataActivity_GeneratedInjector {
  void injectPersonalDataActivity(PersonalDataActivity personalDataActivity);
}
