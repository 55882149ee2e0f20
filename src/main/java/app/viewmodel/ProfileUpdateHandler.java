package app.viewmodel;

import app.model.ProfileContact;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;

import events.ListenerRegistry;
import app.resources.StringResources;

import java.util.ArrayList;

public final class ProfileUpdateHandler extends lb.j_2 implements kb.l_2 {

    public final /* synthetic */ kb.l_2<xa.g_2<xa.n_2>, xa.n_2> completion;

    public final /* synthetic */ ProfileViewModel profileViewModel;

    public ProfileUpdateHandler(kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> function1, ProfileViewModel profileViewModel) {
        super(1);
        this.completion = (kb.l_2<xa.g_2<xa.n_2>, xa.n_2>) (kb.l_2) function1;
        this.profileViewModel = profileViewModel;

    }

    public final void handleResult(Object object) {
        InteractionType interactionType = InteractionType.Response;

        Throwable t = xa.g_2.a(object);
        if (t != null) {
            // A failure is tracked as an analytics event before completion runs, and the stored
            // profile is left unchanged.
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ProfilePersonalEditFailed, interactionType, null, 4);
            completion.invoke(new xa.g_2<>(StringResources.createFailure(t)));
        }

        if (!(object instanceof xa.g_2.a_2)) {
            ProfileContact profile = (ProfileContact) object;
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.ProfilePersonalEditSuccess, interactionType, null, 4);
            // The profile is stored before the listeners run, so any listener that reads the view
            // model sees the updated data.
            profileViewModel.setProfileContact(profile);
            // Notifica ai listener registrati il profilo aggiornato
            for (kb.l_2<ProfileViewModel, xa.n_2> listener : (ArrayList<kb.l_2<ProfileViewModel, xa.n_2>>) (ArrayList) ListenerRegistry.profileUpdateListeners) {
                listener.invoke(profileViewModel);
            }
            // completion runs last, after analytics, storage and every listener.
            completion.invoke(new xa.g_2<>(xa.n_2.a));
        }
    }

    @Override
    public Object invoke(Object object) {
        handleResult(((xa.g_2) object).f);
        return xa.n_2.a;
    }
}
