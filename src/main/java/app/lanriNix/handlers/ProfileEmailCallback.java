/*
 * Receives the answer to the CheckEmailRequest sent from the profile screen's change-email dialog.
 * A failure shows its message. A success dismisses the progress HUD and writes the checked address
 * into the binding's errorText view.
 */
package app.lanriNix.handlers;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.GenuineDetailBinding;
import it.renrodex.myferrari.activity.lanriNix.FRProfileActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEmailCallback extends Lambda implements Function1 {
    public final FRProfileActivity activity;
    /**
     * The address that EmailCheckAction checked, kept so it can be displayed after success.
     */
    public final String email;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        Throwable error = Results.exceptionOrNull(value);
        // A non-null throwable from Results.exceptionOrNull is shown as a localized message.
        if (error != null) {
            this.activity.showError(error.getLocalizedMessage());
        }
        FRProfileActivity profileActivity = this.activity;
        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            // Only the success branch dismisses the HUD shown by EmailCheckAction.
            profileActivity.dismissProgressHud();
            GenuineDetailBinding genuineDetailBinding = profileActivity.viewBinding;
            // The binding field is cast to AppCompatTextView before its text is set to the stored
            // email.
            if (genuineDetailBinding != null) {
                ((AppCompatTextView) genuineDetailBinding.errorText).setText(this.email);
            } else {
                // This throws when viewBinding is unassigned, so the throw after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public ProfileEmailCallback(FRProfileActivity activity, String email) {
        super(1);
        this.activity = activity;
        this.email = email;
    }
}
