package it.renrodex.myferrari.activity.for_me.laptime.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaptimeDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaptimeDetailActivity_GeneratedInjector {
  void injectLaptimeDetailActivity(LaptimeDetailActivity laptimeDetailActivity);
}
