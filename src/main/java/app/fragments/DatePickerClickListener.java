/*
 * Handles taps on the birthday and children controls of YourDataFragment, with the action picked
 * by kind. Kind 0 parses the birthday text using the date format saved in preferences and opens a
 * date picker at that date; BirthdateDateSetListener receives the chosen date. Kind 1 and any
 * other kind read the children count from its text field and send a profile patch with the count
 * raised or lowered by one. Every branch requires the fragment's view binding to be non-null when
 * the click arrives.
 */
package app.fragments;

import android.app.DatePickerDialog;
import android.view.View;

import ferrari.ccp.mobile.R;

import databinding.FragmentYourDataBinding;
import app.model.ProfileField;
import app.registration.BirthdateDateSetListener;
import app.ferrari.DateFormatType;
import images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import settings.Preferences;
import kotlin.text.StringsKt;

import java.time.LocalDate;

public final class DatePickerClickListener implements View.OnClickListener {
    // Selects which profile field action this listener handles
    public final int kind;
    public final YourDataFragment owner;

    public DatePickerClickListener(YourDataFragment yourDataFragment, int kind) {
        this.kind = kind;
        this.owner = yourDataFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YourDataFragment yourDataFragment = this.owner;
                Intrinsics.checkNotNullParameter(yourDataFragment, "this$0");
                FragmentYourDataBinding binding = yourDataFragment.binding;
                Intrinsics.checkNotNull(binding);
                String dateText = String.valueOf(binding.txtBirthday.getText());
                // A missing dateFormat setting yields null here.
                String savedFormat = Preferences.SettingsStore.getString("dateFormat", (String) null);
                DateFormatType[] values = DateFormatType.values();
                int length = values.length;
                int index = 0;
                DateFormatType dateFormatType;
                // Linear search for the first DateFormatType whose pattern equals the saved
                // string; if the loop ends without a match, dateFormatType is null.
                while (true) {
                    if (index >= length) {
                        dateFormatType = null;
                        break;
                    }
                    dateFormatType = values[index];
                    if (Intrinsics.areEqual(dateFormatType.pattern, savedFormat)) {
                        break;
                    }
                    index++;
                }
                if (dateFormatType == null) {
                    // An unrecognised or absent format setting falls back to UserItalian.
                    dateFormatType = DateFormatType.UserItalian;
                }
                LocalDate date = ImageLoader.parseDate(dateText, dateFormatType);
                // When parseDate returns null, the picker opens on today's date instead.
                if (date == null) {
                    date = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(date, "now()");
                }
                // DatePickerDialog counts months from 0 while LocalDate counts from 1, hence the
                // minus one; for example, 15 March becomes year, 2, 15.
                new DatePickerDialog(yourDataFragment.b0(), R.style.DatePickerStyle, (DatePickerDialog.OnDateSetListener) new BirthdateDateSetListener(yourDataFragment), date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
                return;
            case 1:
                YourDataFragment yourDataFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(yourDataFragment2, "this$0");
                FragmentYourDataBinding binding2 = yourDataFragment2.binding;
                Intrinsics.checkNotNull(binding2);
                // toIntOrNull returns null for text that is not an integer, such as an empty
                // field, and in that case nothing is sent.
                Number count = StringsKt.toIntOrNull(String.valueOf(binding2.txtChildrens.getText()));
                if (count != null) {
                    // The patch carries the shown count plus one, so 2 becomes 3. The text field
                    // itself is not edited here.
                    yourDataFragment2.sendProfileUpdate(yourDataFragment2.profileData.makePatchDictionary(ProfileField.Children, count.intValue() + 1));
                    return;
                }
                return;
            default:
                YourDataFragment yourDataFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(yourDataFragment3, "this$0");
                FragmentYourDataBinding binding3 = yourDataFragment3.binding;
                Intrinsics.checkNotNull(binding3);
                Number count2 = StringsKt.toIntOrNull(String.valueOf(binding3.txtChildrens.getText()));
                if (count2 != null) {
                    // No lower bound is applied here, so a shown count of 0 sends -1.
                    yourDataFragment3.sendProfileUpdate(yourDataFragment3.profileData.makePatchDictionary(ProfileField.Children, count2.intValue() - 1));
                    return;
                }
                return;
        }
    }
}
