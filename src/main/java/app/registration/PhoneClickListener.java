/*
 * Handles the phone screen's buttons: actionType 0 checks the typed number and requests a new PIN,
 * and any other value opens the customer service mail. The number must end with the digits held in
 * activity.phone and be at least 8 characters long. When it passes, the HUD is shown and
 * PRNewPinRequest gets the email together with the country code joined to the number, answered by
 * PhoneSubmitHandler.
 */
package app.registration;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.skydoves.powerspinner.PowerSpinnerView;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.pinRegistration.PRPhoneActivity;
import it.renrodex.myferrari.model.requests.pinRegistration.PRNewPinRequest;

import app.resources.StringResources;

public final class PhoneClickListener implements View.OnClickListener {
   public final int actionType;
   public final PRPhoneActivity activity;

   @Override
   public final void onClick(View view) {
      switch (actionType) {
      case 0:
         ActivityMainBinding binding = activity.viewBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
         }
         Editable text = ((AppCompatEditText) binding.phoneInput).getText();
         Unit checked;
         // A null Editable skips both checks and ends in the number-not-valid error below.
         if (text == null) {
            checked = null;
         } else {
            // The typed number must end with the known last four digits
            String number = text.toString();
            int length = number.length();
            // The suffix is at most 4 characters: "12345678" gives "5678", while "123" is shorter
            // and gives the whole "123", which then must match phone.
            String lastDigits = number.substring(length - (4 > length ? length : 4));
            if (!Intrinsics.areEqual(lastDigits, activity.phone)) {
               activity.showError(StringResources.getString(R.string.validationError_numberNotMatchLast4));
               return;
            }

            // The suffix check comes first, so a short number with the right ending gets the
            // not-valid message rather than the mismatch one.
            if (text.toString().length() < 8) {
               activity.showError(StringResources.getString(R.string.validationError_numberNotValid));
               return;
            }

            checked = Unit.INSTANCE;
         }

         if (checked != null) {
            activity.showProgressHud();
            StringBuilder builder = new StringBuilder();
            ActivityMainBinding spinnerBinding = activity.viewBinding;
            if (spinnerBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            StringBuilder withCountryCode = builder.append((Object) ((PowerSpinnerView) spinnerBinding.countryCodeSpinner).getText());
            ActivityMainBinding inputBinding = activity.viewBinding;
            if (inputBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            // No separator is added: spinner text "+44" and input "12345678" give "+4412345678".
            String fullNumber = withCountryCode.append((Object) ((AppCompatEditText) inputBinding.phoneInput).getText()).toString();
            new PRNewPinRequest(activity.email, fullNumber).check(new PhoneSubmitHandler(activity, fullNumber));
            return;
         }

         activity.showError(StringResources.getString(R.string.validationError_numberNotValid));
         return;

      default:
         activity.openCustomerServiceMail();
         return;
      }
   }

   public PhoneClickListener(PRPhoneActivity activity, int actionType) {
      this.actionType = actionType;
      this.activity = activity;
   }
}
