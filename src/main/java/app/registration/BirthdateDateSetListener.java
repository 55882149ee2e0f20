/*
 * Handles the birthdate picked in a date dialog for two screens: the profile step of PIN
 * registration and the personal-data fragment. Both paths rebuild the date, require an age of 16
 * to 100 full years, and choose a DateFormatType by matching the stored "dateFormat" preference
 * against each pattern, falling back to UserItalian. The activity path only writes the formatted
 * date into its birthdate field. The fragment path compares it with the birthdate already held by
 * its view model and sends a Birthday patch through sendProfileUpdate only when they differ. An
 * age out of range produces an error message instead.
 */
package app.registration;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ActivityBinding;
import app.ferrari.DateFormatType;
import app.ferrari.ActivityLauncherKt;
import app.fragments.YourDataFragment;
import app.model.ProfileContact;
import app.model.ProfileField;
import app.preferences.Preferences;
import app.utils.ImageLoader;
import app.viewmodel.ProfileOptionsRepository;
import app.viewmodel.ProfileViewModel;

import it.renrodex.myferrari.activity.pinRegistration.PRProfileActivity;

import java.time.LocalDate;
import java.time.Period;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdateDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the branch in onDateSet: the activity constructor sets 0 and the fragment
     * constructor sets 1, and target is cast to the matching type inside that branch.
     */
    public final int lambdaId;
    public final Object target;

    public BirthdateDateSetListener(PRProfileActivity pRProfileActivity) {
        this.lambdaId = 0;
        this.target = pRProfileActivity;
    }

    /**
     * Receives the year, the zero-based month and the day from the dialog; i2 + 1 converts the
     * month to the 1 to 12 range that LocalDate.of expects.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        DateFormatType dateFormatType = null;
        DateFormatType dateFormatType2 = DateFormatType.UserItalian;
        // i4 is the scan index for the first format lookup in either branch, and z becomes true
        // only when the age check passes.
        int i4 = 0;
        boolean z = false;
        switch (this.lambdaId) {
            case 0:
                PRProfileActivity pRProfileActivity = (PRProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(pRProfileActivity, "this$0");
                LocalDate of = LocalDate.of(i, i2 + 1, i3);
                // Counts complete years up to today. A date 15 years and 11 months back gives 15
                // and is rejected, one exactly 16 years back gives 16 and is accepted, and 101
                // full years is rejected.
                int years = Period.between(of, LocalDate.now()).getYears();
                // Only ages between 16 and 100 are accepted
                if (16 <= years && 100 >= years) {
                    z = true;
                }
                if (z) {
                    ActivityBinding binding = pRProfileActivity.viewBinding;
                    // viewBinding is assigned after construction; reading it before then throws an
                    // UninitializedPropertyAccessException instead of returning.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    AppCompatEditText appCompatEditText = (AppCompatEditText) binding.birthdateEditText;
                    Intrinsics.checkNotNullExpressionValue(of, "date");
                    String userPreference = Preferences.INSTANCE.getUserPreference("dateFormat", null);
                    // Linear scan for the first DateFormatType whose pattern equals the saved
                    // preference. With no saved value or no match, dateFormatType stays null and
                    // UserItalian is used below.
                    DateFormatType[] values = DateFormatType.values();
                    int length = values.length;
                    while (true) {
                        if (i4 >= length) {
                            break;
                        }
                        DateFormatType dateFormatType3 = values[i4];
                        if (Intrinsics.areEqual(dateFormatType3.pattern, userPreference)) {
                            dateFormatType = dateFormatType3;
                            break;
                        }
                        i4++;
                    }
                    if (dateFormatType == null) {
                        dateFormatType = dateFormatType2;
                    }
                    appCompatEditText.setText(ImageLoader.formatDate(of, dateFormatType));
                    return;
                }
                pRProfileActivity.showError("Età non compresa tra 16 e 100");
                return;
            default:
                YourDataFragment yourDataFragment = (YourDataFragment) this.target;
                Intrinsics.checkNotNullParameter(yourDataFragment, "this$0");
                // Same age rule as the activity branch; only the reaction to the result differs.
                LocalDate of2 = LocalDate.of(i, i2 + 1, i3);
                int years2 = Period.between(of2, LocalDate.now()).getYears();
                if (16 <= years2 && 100 >= years2) {
                    z = true;
                }
                if (z) {
                    Intrinsics.checkNotNullExpressionValue(of2, "date");
                    String userPreference2 = Preferences.INSTANCE.getUserPreference("dateFormat", null);
                    DateFormatType[] values2 = DateFormatType.values();
                    int length2 = values2.length;
                    while (true) {
                        if (i4 >= length2) {
                            break;
                        }
                        DateFormatType dateFormatType4 = values2[i4];
                        if (Intrinsics.areEqual(dateFormatType4.pattern, userPreference2)) {
                            dateFormatType = dateFormatType4;
                            break;
                        }
                        i4++;
                    }
                    if (dateFormatType == null) {
                        dateFormatType = dateFormatType2;
                    }
                    String formatDate = ImageLoader.formatDate(of2, dateFormatType);
                    // currentBirthdate stays null when there is no view model, no details or no
                    // stored birthdate, and the comparison below then always sends the update.
                    String currentBirthdate = null;
                    ProfileContact.Details details = null;
                    ProfileViewModel profileViewModel = yourDataFragment.profileViewModel;
                    if (profileViewModel != null) {
                        details = profileViewModel.getDetails();
                    }
                    if (details != null) {
                        // The stored birthdate is formatted with the same preference lookup, so
                        // both strings share one pattern and the comparison is by date, not by
                        // layout.
                        LocalDate formattedBirthdate = details.getFormattedBirthdate();
                        if (formattedBirthdate != null) {
                            String userPreference3 = Preferences.INSTANCE.getUserPreference("dateFormat", null);
                            DateFormatType[] values3 = DateFormatType.values();
                            int length3 = values3.length;
                            // A fresh index and a reset dateFormatType are needed because the
                            // first lookup has already advanced i4 and set dateFormatType.
                            int i7 = 0;
                            dateFormatType = null;
                            while (true) {
                                if (i7 >= length3) {
                                    break;
                                }
                                DateFormatType dateFormatType5 = values3[i7];
                                if (Intrinsics.areEqual(dateFormatType5.pattern, userPreference3)) {
                                    dateFormatType = dateFormatType5;
                                    break;
                                }
                                i7++;
                            }
                            if (dateFormatType == null) {
                                dateFormatType = dateFormatType2;
                            }
                            currentBirthdate = ImageLoader.formatDate(formattedBirthdate, dateFormatType);
                        }
                    }
                    // Only send an update when the picked date differs from the stored one
                    if (!kotlin.text.StringsKt.equals(formatDate, currentBirthdate, false)) {
                        // The patch carries the LocalDate converted by parseDate, not the display
                        // string.
                        ProfileOptionsRepository profileOptionsRepository = yourDataFragment.profileData;
                        yourDataFragment.sendProfileUpdate(profileOptionsRepository.makePatchDictionary(ProfileField.Birthday, profileOptionsRepository.parseDate(of2)));
                    }
                    return;
                }
                // The fragment reports the age error as a toast on its context, whereas the
                // activity path uses showError.
                ActivityLauncherKt.showToast(yourDataFragment.requireContext(), "Età non compresa tra 16 e 100");
                return;
        }
    }

    public BirthdateDateSetListener(YourDataFragment yourDataFragment) {
        this.lambdaId = 1;
        this.target = yourDataFragment;
    }
}
