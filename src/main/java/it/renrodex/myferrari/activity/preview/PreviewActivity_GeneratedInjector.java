/*
 * An entry-point interface installed in the activity component: inject() casts that component to
 * this type to hand PreviewActivity over for member injection.
 */
package it.renrodex.myferrari.activity.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PreviewActivity.class
)
@GeneratedEntryPoint
public interface PreviewActivity_GeneratedInjector {
  void injectPreviewActivity(PreviewActivity previewActivity);
}
