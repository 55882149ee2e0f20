package unnamed;

import it.renrodex.myferrari.activity.profile.personal_data.PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance of each key-module factory that its create() returns; the factories keep no
 * state.
 */
public final class SingletonFactories {
  public static final PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory personalDataViewModelKeyModuleProvideFactory =
      new PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory();
}
