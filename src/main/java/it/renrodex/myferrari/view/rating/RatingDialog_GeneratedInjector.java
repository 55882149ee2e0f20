/*
 * Entry point installed in the FragmentComponent; Hilt_RatingDialog casts its component to this
 * type and calls injectRatingDialog once to populate the dialog.
 */
package it.renrodex.myferrari.view.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RatingDialog_GeneratedInjector {
  void injectRatingDialog(RatingDialog ratingDialog);
}
