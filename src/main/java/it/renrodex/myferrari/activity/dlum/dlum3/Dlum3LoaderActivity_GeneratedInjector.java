package it.renrodex.myferrari.activity.dlum.dlum3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Dlum3LoaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Dlum3LoaderActivity_GeneratedInjector {
  void injectDlum3LoaderActivity(Dlum3LoaderActivity dlum3LoaderActivity);
}
