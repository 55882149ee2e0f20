package unnamed;

import it.renrodex.myferrari.compose.ui.init.screen.newsletter.NewsletterViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class NewsletterKeyFactoryHolder {
  public static final NewsletterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new NewsletterViewModel_HiltModules_KeyModule_ProvideFactory();
}
