/*
 * Declares the entry point that the activity component implements, which lets
 * Hilt_ProfileNotificationsActivity.inject() cast the object from generatedComponent() to this
 * type and call injectProfileNotificationsActivity.
 */
package it.renrodex.myferrari.activity.profile.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProfileNotificationsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProfileNotificationsActivity_GeneratedInjector {
   void injectProfileNotificationsActivity(ProfileNotificationsActivity profileNotificationsActivity);
}
