/*
 * Handles the outcome of loading consent data for FRConsentsActivity and, on success, builds the
 * consent screen from consentsLoader. Conditions are appended first as ConsentConditionView rows
 * in container. Legal documents follow as consent views, with the first legal whose type matches
 * the default privacy agreement placed ahead of the rest. A failure only shows its message and
 * adds nothing to the screen.
 */
package app.lanriNix.handlers;

import app.model.ConditionItem;
import app.model.LegalDocument;
import app.profile.ui.ConsentConditionView;
import app.binding.ConsentsViewBinding;
import it.renrodex.myferrari.activity.lanriNix.FRConsentsActivity;
import java.util.Iterator;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ConsentsLoadCallback extends Lambda implements Function1 {
    public final FRConsentsActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        Throwable error = Results.exceptionOrNull(value);
        // A non-null throwable from Results.exceptionOrNull is shown as a localized message, and
        // that is all a failure does.
        if (error != null) {
            this.activity.showError(error.getLocalizedMessage());
        }
        FRConsentsActivity consentsActivity = this.activity;
        // Only a value that is not a kotlin Result.Failure counts as success and is cast to Unit.
        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            consentsActivity.dismissProgressHud();
            // Each condition gets its own view holding its name and text, and the views are added
            // in list order.
            for (ConditionItem item : consentsActivity.consentsLoader.getConditions()) {
                ConsentConditionView consentConditionView = new ConsentConditionView(consentsActivity);
                consentConditionView.setContent(item.getName(), item.getText());
                ConsentsViewBinding consentsViewBinding = consentsActivity.viewBinding;
                if (consentsViewBinding != null) {
                    consentsViewBinding.container.addView(consentConditionView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
            // The default privacy agreement is added first, the other legals after it
            Object privacyLegal = null;
            Iterator it = consentsActivity.consentsLoader.getLegals().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // The comparison ignores case, so a type such as AGREEMENT_PRIVACY_DEFAULT also
                // matches, and the search stops at the first match.
                if (StringsKt.equals(((LegalDocument) next).getType(), "agreement_privacy_default", true)) {
                    privacyLegal = next;
                    break;
                }
            }
            LegalDocument legalDocument = (LegalDocument) privacyLegal;
            if (legalDocument != null) {
                // The privacy legal is added with true and no string, while the other legals below
                // pass false and their own string.
                FRConsentsActivity.addConsentView$default(consentsActivity, legalDocument.getType(), null, true, legalDocument, 2);
            }
            for (LegalDocument legal : consentsActivity.consentsLoader.getLegals()) {
                // Every matching legal is skipped here. With two privacy-default entries, only the
                // first is shown, in front.
                if (!StringsKt.equals(legal.getType(), "agreement_privacy_default", true)) {
                    FRConsentsActivity.addConsentView$default(consentsActivity, legal.getType(), legal.getString(), false, legal, 4);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ConsentsLoadCallback(FRConsentsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
