/*
 * Receives the boxed Result of loading a SectionState: an error shows the API error, and a success
 * dismisses the progress HUD, updates the content and passes the SectionState to each listener in
 * ListenerRegistry.listeners, in list order.
 */
package app.ui;

import it.renrodex.myferrari.activity.CapsuleCollectionActivity;
import app.model.SectionState;
import registry.ListenerRegistry;

import java.util.ArrayList;

public final class CapsuleSectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CapsuleCollectionActivity activity;

    public CapsuleSectionHandler(CapsuleCollectionActivity capsuleCollectionActivity) {
        super(1);
        this.activity = capsuleCollectionActivity;
    }

    public Object invoke(Object obj) {
        Object value = app.util.Results.unbox(obj);
        // The error check runs first and does not return, so the success check below still runs on
        // the same value.
        if (app.util.Results.exceptionOrNull(value) != null) {
            this.activity.showApiError();
        }
        CapsuleCollectionActivity capsuleCollectionActivity = this.activity;
        if (!(value instanceof kotlin.Result.Failure)) {
            SectionState sectionState = (SectionState) value;
            capsuleCollectionActivity.dismissProgressHud();
            capsuleCollectionActivity.updateContent();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionState, "sectionType");
            // Listeners must not add to or remove from ListenerRegistry.listeners while being
            // called, since this loop walks that ArrayList with its iterator.
            for (kotlin.jvm.functions.Function1<SectionState, kotlin.Unit> listener : (ArrayList<kotlin.jvm.functions.Function1<SectionState, kotlin.Unit>>) (ArrayList) ListenerRegistry.listeners) {
                listener.invoke(sectionState);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
