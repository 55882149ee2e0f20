package unnamed;

import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance that the factory's create() returns; the factory keeps no state.
 */
public final class InterestToSellKeyProvideFactoryHolder {
  public static final InterestToSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
      new InterestToSellViewModel_HiltModules_KeyModule_ProvideFactory();
}
