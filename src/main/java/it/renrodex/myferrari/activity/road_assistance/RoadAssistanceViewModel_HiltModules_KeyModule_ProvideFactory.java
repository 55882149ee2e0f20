/*
 * Serves as the Dagger factory for KeyModule's key-set entry: get() boxes the true value returned
 * by KeyModule.provide(), and create() returns the instance kept in
 * RoadAssistanceKeyFactoryHolder.INSTANCE instead of building a new one.
 */
package it.renrodex.myferrari.activity.road_assistance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.RoadAssistanceKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoadAssistanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
	@Override
	public Boolean get() {
		return provide();
	}

	public static RoadAssistanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return RoadAssistanceKeyFactoryHolder.INSTANCE;
	}

	public static boolean provide() {
		return RoadAssistanceViewModel_HiltModules.KeyModule.provide();
	}
}
