/*
 * Handles ProfileContactUpdateRequest, started by ProfileViewModel.updateProfile. Each outcome is
 * tracked as an analytics Response event, either edit failed or edit succeeded. On success, the
 * returned ProfileContact replaces the view model's profile and every registered profile-update
 * listener receives the view model; only then does the caller's completion get a success. On
 * failure, the completion gets the wrapped exception.
 */
package app.viewmodel;

import app.model.ProfileContact;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;

import events.ListenerRegistry;
import app.resources.StringResources;

import java.util.ArrayList;

public final class ProfileUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final /* synthetic */ kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> completion;

    public final /* synthetic */ ProfileViewModel profileViewModel;

    public ProfileUpdateHandler(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> function1, ProfileViewModel profileViewModel) {
        super(1);
        this.completion = (kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
        this.profileViewModel = profileViewModel;

    }

    public final void handleResult(Object object) {
        // Both analytics events share this Response interaction type.
        InteractionType interactionType = InteractionType.Response;

        Throwable t = app.util.Results.exceptionOrNull(object);
        if (t != null) {
            // Mask 4 marks the third argument as defaulted, so the null passed for it is ignored.
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ProfilePersonalEditFailed, interactionType, null, 4);
            completion.invoke(app.util.Results.box(StringResources.createFailure(t)));
        }

        if (!(object instanceof kotlin.Result.Failure)) {
            ProfileContact profile = (ProfileContact) object;
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ProfilePersonalEditSuccess, interactionType, null, 4);
            // The profile is set before the listeners are notified, so each listener reads the
            // updated profile through the view model.
            profileViewModel.setProfileContact(profile);
            // Notifica ai listener registrati il profilo aggiornato
            for (kotlin.jvm.functions.Function1<ProfileViewModel, kotlin.Unit> listener : (ArrayList<kotlin.jvm.functions.Function1<ProfileViewModel, kotlin.Unit>>) (ArrayList) ListenerRegistry.profileUpdateListeners) {
                listener.invoke(profileViewModel);
            }
            // The completion comes last, after analytics, the model update and all listeners.
            completion.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public Object invoke(Object object) {
        handleResult(app.util.Results.unbox(object));
        return kotlin.Unit.INSTANCE;
    }
}
