package unnamed;

import it.renrodex.myferrari.activity.profile.newsletter.NewsletterLegalViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class NewsletterLegalKeyModuleFactoryHolder {
  public static final NewsletterLegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new NewsletterLegalViewModel_HiltModules_KeyModule_ProvideFactory();
}
