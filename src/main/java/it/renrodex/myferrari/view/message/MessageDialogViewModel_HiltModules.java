/*
 * Registers MessageDialogViewModel with Hilt's ViewModel support in two parts. One module binds
 * the class into the ViewModel map of the ViewModel component. The other adds its class key to the
 * key set in the activity-retained component.
 */
package it.renrodex.myferrari.view.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MessageDialogViewModel.class
)
public final class MessageDialogViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the constructed ViewModel under its class key, so it can be found in the map by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessageDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageDialogViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes this ViewModel's class key to the key set; the value stored with it is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MessageDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
