/*
 * Registers LineUpDetailViewModel with Hilt in two maps keyed by its class. BindsModule, installed
 * in ViewModelComponent, puts the view model into the map of ViewModel bindings. KeyModule,
 * installed in ActivityRetainedComponent, adds the class key to the key set with the value true,
 * marking it as a Hilt view model.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
		topLevelClass = LineUpDetailViewModel.class
)
public final class LineUpDetailViewModel_HiltModules {
	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
		@Binds
		@IntoMap
		@LazyClassKey(LineUpDetailViewModel.class)
		@HiltViewModelMap
		public abstract ViewModel binds(LineUpDetailViewModel vm);
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
		@Provides
		@IntoMap
		@LazyClassKey(LineUpDetailViewModel.class)
		@HiltViewModelMap.KeySet
		public static boolean provide() {
			return true;
		}
	}
}
