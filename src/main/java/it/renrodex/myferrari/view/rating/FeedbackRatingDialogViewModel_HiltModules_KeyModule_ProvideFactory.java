/*
 * Exposes KeyModule.provide as a Factory<Boolean> that supplies the true marker for
 * FeedbackRatingDialogViewModel's key-set entry; both get() and the static provide delegate to it.
 */
package it.renrodex.myferrari.view.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.FeedbackRatingKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedbackRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns FeedbackRatingKeyModuleFactoryHolder.INSTANCE rather than a new object; the factory
    // has no fields, so one instance can serve every caller.
    return FeedbackRatingKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackRatingDialogViewModel_HiltModules.KeyModule.provide();
  }
}
