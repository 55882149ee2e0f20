/*
 * Declares the Hilt entry point in the activity component that Hilt_FormEndActivity.inject casts
 * its component to, so a FormEndActivity receives its injected members.
 */
package it.renrodex.myferrari.activity.for_me.form_end;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FormEndActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormEndActivity_GeneratedInjector {
  void injectFormEndActivity(FormEndActivity formEndActivity);
}
