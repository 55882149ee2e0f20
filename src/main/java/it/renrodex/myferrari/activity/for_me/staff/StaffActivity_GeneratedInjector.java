package it.renrodex.myferrari.activity.for_me.staff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StaffActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StaffActivity_GeneratedInjector {
  void injectStaffActivity(StaffActivity staffActivity);
}
