/*
 * Fills the consents screen once a load result arrives. invoke shows any error, stops on a
 * Failure, and otherwise dismisses the progress HUD and builds views from the activity's
 * dataLoader rather than from the result value. It adds one ConsentConditionView per condition,
 * then the default privacy agreement marked required, then every other legal document as an
 * optional consent. Each viewBinding read throws UninitializedPropertyAccessException if the
 * activity has not set it yet.
 */
package app.registration;

import app.binding.ConsentsViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.model.ConditionItem;
import app.model.LegalDocument;
import kotlin.Unit;
import kotlin.Result;
import kotlin.text.StringsKt;
import app.profile.ui.ConsentConditionView;

import it.renrodex.myferrari.activity.pinRegistration.PRConsentsActivity;

import java.util.Iterator;
import app.util.Results;

public final class ConsentsResultHandler extends Lambda implements Function1 {
   public final PRConsentsActivity activity;

   @Override
   public Object invoke(Object it) {
      Object value = Results.unbox(it);
      Throwable error = Results.exceptionOrNull(value);
      // An error is shown to the user; showError also closes the HUD. Then only a Failure value
      // stops here.
      if (error != null)
         activity.showError(error.getLocalizedMessage());

      if (value instanceof Result.Failure)
         return Unit.INSTANCE;

      activity.dismissProgressHud();
      Iterator<ConditionItem> conditions = activity.dataLoader.getConditions().iterator();

      // Conditions are added in list order; an empty list adds none.
      while (conditions.hasNext()) {
         ConditionItem condition = conditions.next();
         ConsentConditionView conditionView = new ConsentConditionView(activity);
         conditionView.setContent(condition.getName(), condition.getText());
         ConsentsViewBinding binding = activity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         binding.conditionsContainer.addView(conditionView);
      }

      // The default privacy agreement comes first and is added as required
      LegalDocument privacyDefault = null;
      Iterator<LegalDocument> legals = activity.dataLoader.getLegals().iterator();

      // Only the first match is kept, and the type comparison ignores case, so
      // AGREEMENT_PRIVACY_DEFAULT also matches.
      while (legals.hasNext()) {
         LegalDocument legal = legals.next();
         if (StringsKt.equals(legal.getType(), "agreement_privacy_default", true)) {
            privacyDefault = legal;
            break;
         }
      }

      if (privacyDefault != null)
         PRConsentsActivity.addConsentView(activity, privacyDefault.getType(), null, true, privacyDefault, 2);

      // This pass skips every matching type, so extra copies of the default privacy agreement are
      // never added. Example: legals [terms, privacy default, marketing] give the views privacy
      // (required), terms, marketing.
      for (LegalDocument legal : activity.dataLoader.getLegals()) {
         if (!StringsKt.equals(legal.getType(), "agreement_privacy_default", true)) {
            String text = legal.getString();
            PRConsentsActivity.addConsentView(activity, legal.getType(), text, false, legal, 4);
         }
      }

      return Unit.INSTANCE;
   }

   public ConsentsResultHandler(PRConsentsActivity activity) {
      super(1);
      this.activity = activity;
   }

}
