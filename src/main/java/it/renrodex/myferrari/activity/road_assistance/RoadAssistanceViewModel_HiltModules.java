/*
 * Registers RoadAssistanceViewModel with Hilt in two maps keyed by its class. BindsModule,
 * installed in ViewModelComponent, adds the view model to the map of ViewModel bindings.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set with
 * the value true, which marks it as a Hilt view model.
 */
package it.renrodex.myferrari.activity.road_assistance;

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
		topLevelClass = RoadAssistanceViewModel.class
)
public final class RoadAssistanceViewModel_HiltModules {
	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {
		@Binds
		@IntoMap
		@LazyClassKey(RoadAssistanceViewModel.class)
		@HiltViewModelMap
		public abstract ViewModel binds(RoadAssistanceViewModel vm);
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
		@Provides
		@IntoMap
		@LazyClassKey(RoadAssistanceViewModel.class)
		@HiltViewModelMap.KeySet
		public static boolean provide() {
			return true;
		}
	}
}
