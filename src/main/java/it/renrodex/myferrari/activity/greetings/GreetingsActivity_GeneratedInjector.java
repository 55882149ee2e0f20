/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects a GreetingsActivity's members; Hilt_GreetingsActivity.inject calls it.
 */
package it.renrodex.myferrari.activity.greetings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GreetingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GreetingsActivity_GeneratedInjector {
  void injectGreetingsActivity(GreetingsActivity unsafeCastedInstance);
}
