/*
 * Serves as the Dagger factory for KeyModule's key-set entry: get() boxes the true value returned
 * by KeyModule.provide(), and create() hands back the instance stored in
 * LineUpDetailKeyFactoryHolder.INSTANCE rather than a new one.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.LineUpDetailKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LineUpDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
	@Override
	public Boolean get() {
		return provide();
	}

	public static LineUpDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return LineUpDetailKeyFactoryHolder.INSTANCE;
	}

	public static boolean provide() {
		return LineUpDetailViewModel_HiltModules.KeyModule.provide();
	}
}
