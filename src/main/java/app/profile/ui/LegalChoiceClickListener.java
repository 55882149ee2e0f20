/*
 * Stores a consent state on a LegalView when clicked, then hands the legal document and that view
 * to a SelectionHandler. Kind 0 stores ConsentState.Y and any other kind stores ConsentState.N.
 * The state is set before handle runs, so the handler can read the new value through getSelected
 * on the view it receives.
 */
package app.profile.ui;

import android.view.View;

import app.model.LegalDocument;
import app.model.ProfileContact;

public final class LegalChoiceClickListener implements View.OnClickListener {
    public final SelectionHandler callBack;
    public final LegalDocument legalItem;
    public final LegalView owner;
    /**
     * 0 selects Y. Every other value selects N.
     */
    public final int kind;

    public LegalChoiceClickListener(LegalView owner, SelectionHandler callBack, LegalDocument legalItem, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callBack = callBack;
        this.legalItem = legalItem;
    }

    /**
     * Owner, handler and document are each checked for null at click time, in that order. The
     * first null one throws, before any state is changed.
     */
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                LegalView owner = this.owner;
                SelectionHandler callBack = this.callBack;
                LegalDocument legalItem = this.legalItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callBack, "$callBack");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legalItem, "$legalItem");
                owner.setSelected(ProfileContact.ConsentState.Y);
                callBack.handle(legalItem, owner);
                return;
            default:
                LegalView owner1 = this.owner;
                SelectionHandler callBack1 = this.callBack;
                LegalDocument legalItem1 = this.legalItem;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner1, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callBack1, "$callBack");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(legalItem1, "$legalItem");
                owner1.setSelected(ProfileContact.ConsentState.N);
                callBack1.handle(legalItem1, owner1);
        }
    }
}
