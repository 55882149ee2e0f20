package unnamed;

import android.view.View;

import it.renrodex.myferrari.model.profile.ProfileContact;
import it.renrodex.myferrari.model.registration.LegalItem;
import it.renrodex.myferrari.view.ProfileLegalRadioValueChange;
import it.renrodex.myferrari.view.ProfileLegalView;

/**
 * The answer buttons of a ProfileLegalView: kind 0 (Yes) records Y, any other kind records N; the
 * answer is stored on the view before the callback reads it (as the older LegalChoiceClickListener).
 */
public final class LegalRadioClickListener implements View.OnClickListener {
    private final ProfileLegalView owner;
    private final ProfileLegalRadioValueChange callBack;
    private final LegalItem legalItem;
    private final int kind;

    public LegalRadioClickListener(ProfileLegalView owner, ProfileLegalRadioValueChange callBack, LegalItem legalItem, int kind) {
        this.owner = owner;
        this.callBack = callBack;
        this.legalItem = legalItem;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        owner.setSelected(kind == 0 ? ProfileContact.PrivacyCase.Y : ProfileContact.PrivacyCase.N);
        callBack.onValueChange(legalItem, owner);
    }
}
