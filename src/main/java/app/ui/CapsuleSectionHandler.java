package app.ui;

import it.renrodex.myferrari.activity.CapsuleCollectionActivity;
import app.model.SectionState;
import registry.ListenerRegistry;

import java.util.ArrayList;

public final class CapsuleSectionHandler extends lb.j_2 implements kb.l_2 {
    public final CapsuleCollectionActivity activity;

    public CapsuleSectionHandler(CapsuleCollectionActivity capsuleCollectionActivity) {
        super(1);
        this.activity = capsuleCollectionActivity;
    }

    /**
     * The error check runs before the success branch and does not return early; the two checks are
     * independent.
     */
    public Object invoke(Object obj) {
        Object value = ((xa.g_2) obj).f;
        BaseActivity baseActivity = this.activity;
        if (xa.g_2.a(value) != null) {
            baseActivity.showApiError();
        }
        CapsuleCollectionActivity capsuleCollectionActivity = this.activity;
        if (!(value instanceof xa.g_2.a_2)) {
            SectionState sectionState = (SectionState) value;
            capsuleCollectionActivity.dismissProgressHud();
            capsuleCollectionActivity.updateContent();
            // Every registered listener receives the new section state, in registry order, only
            // after the progress HUD is dismissed and the content is updated.
            ListenerRegistry sectionListeners = ListenerRegistry.INSTANCE;
            s1.q_2.i(sectionState, "sectionType");
            for (kb.l_2<SectionState, xa.n_2> listener : (ArrayList<kb.l_2<SectionState, xa.n_2>>) (ArrayList) ListenerRegistry.listeners) {
                listener.invoke(sectionState);
            }
        }
        return xa.n_2.a;
    }
}
