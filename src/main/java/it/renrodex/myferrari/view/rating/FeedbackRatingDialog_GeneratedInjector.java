/*
 * Entry point installed in the FragmentComponent. Hilt_FeedbackRatingDialog casts its component to
 * this type and calls injectFeedbackRatingDialog once to fill the dialog's injected members.
 */
package it.renrodex.myferrari.view.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackRatingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackRatingDialog_GeneratedInjector {
  void injectFeedbackRatingDialog(FeedbackRatingDialog feedbackRatingDialog);
}
