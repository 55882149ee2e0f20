/*
 * Supplies the constant true that KeyModule contributes to the Hilt view model key set for
 * NewsletterViewModel.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NewsletterKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewsletterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsletterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared factory held in a static field instead of allocating a new one, since
    // this factory keeps no state.
    return NewsletterKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsletterViewModel_HiltModules.KeyModule.provide();
  }
}
