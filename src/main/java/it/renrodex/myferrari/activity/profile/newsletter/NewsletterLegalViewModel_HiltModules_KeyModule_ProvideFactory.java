/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the constant that
 * provide() returns, and create() returns the INSTANCE held by
 * NewsletterLegalKeyModuleFactoryHolder instead of building a new factory.
 */
package it.renrodex.myferrari.activity.profile.newsletter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.NewsletterLegalKeyModuleFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewsletterLegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provide();
   }

   public static NewsletterLegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return NewsletterLegalKeyModuleFactoryHolder.INSTANCE;
   }

   public static boolean provide() {
      return NewsletterLegalViewModel_HiltModules.KeyModule.provide();
   }
}
