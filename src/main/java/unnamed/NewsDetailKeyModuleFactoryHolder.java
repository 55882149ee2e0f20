package unnamed;

import it.renrodex.myferrari.activity.universe.news.detail.NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class NewsDetailKeyModuleFactoryHolder {
  public static final NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new NewsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
