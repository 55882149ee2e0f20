/*
 * Sets the sessionManager field of an existing LineUpDetailActivity from a provider.
 * injectMembers() fetches one value per call and passes it to the static injectSessionManager().
 * That method writes the field directly and can be called without an injector instance.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import it.renrodex.myferrari.core.manager.ISessionManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LineUpDetailActivity_MembersInjector implements MembersInjector<LineUpDetailActivity> {
	public final Provider<ISessionManager> sessionManagerProvider;

	public LineUpDetailActivity_MembersInjector(Provider<ISessionManager> sessionManagerProvider) {
		this.sessionManagerProvider = sessionManagerProvider;
	}

	public static MembersInjector<LineUpDetailActivity> create(
			Provider<ISessionManager> sessionManagerProvider) {
		return new LineUpDetailActivity_MembersInjector(sessionManagerProvider);
	}

	@Override
	public void injectMembers(LineUpDetailActivity instance) {
		injectSessionManager(instance, sessionManagerProvider.get());
	}

	/**
	 * The annotation records the fully qualified name of the field that this method assigns.
	 */
	@InjectedFieldSignature("it.renrodex.myferrari.activity.universe.line_up.detail.LineUpDetailActivity.sessionManager")
	public static void injectSessionManager(LineUpDetailActivity instance,
			ISessionManager sessionManager) {
		instance.sessionManager = sessionManager;
	}
}
