/*
 * Reacts to a selection in the country spinner of the phone step by turning the chosen item text
 * into a dialling prefix. It takes the part of the new item's text before " +", looks that up in
 * CountryCodes.codeByCountry and shows "+" followed by the looked-up value as the spinner text.
 */
package app.registration;

import android.widget.TextView;

import com.skydoves.powerspinner.PowerSpinnerView;

import app.binding.ActivityMainBinding;
import app.preferences.CountryCodes;

import it.renrodex.myferrari.activity.pinRegistration.PRPhoneActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryCodeSpinnerListener extends Lambda implements Function4 {
    public final PRPhoneActivity activity;

    public CountryCodeSpinnerListener(PRPhoneActivity activity) {
        super(4);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj).intValue();
        String str = (String) obj2;
        ((Number) obj3).intValue();
        String str2 = (String) obj4;
        // Only the fourth argument, the new item's text, feeds the lookup, and it must be
        // non-null.
        Intrinsics.checkNotNullParameter(str2, "newText");
        // The item text starts with the country name, followed by " +" and the dialling code
        String str3 = (String) kotlin.collections.CollectionsKt.firstOrNull(kotlin.text.StringsKt.split(str2, new String[]{" +"}, false, 0));
        // split always returns at least one piece, so text without " +" becomes the lookup key
        // whole. For "Italy +39" the key is "Italy".
        if (str3 != null) {
            ActivityMainBinding binding = this.activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            TextView powerSpinnerView = (PowerSpinnerView) binding.countryCodeSpinner;
            StringBuilder sb = new StringBuilder();
            sb.append('+');
            sb.append(CountryCodes.codeByCountry.get(str3));
            powerSpinnerView.setText((CharSequence) sb.toString());
        }
        return Unit.INSTANCE;
    }
}
