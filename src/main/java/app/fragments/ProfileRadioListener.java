/*
 * Radio group listener for the personal data fragment. It maps the checked button id to a code
 * string and passes it to the fragment, for either the marital status group or the gender group.
 */
package app.fragments;

import android.widget.RadioGroup;

import ferrari.ccp.mobile.R;

public final class ProfileRadioListener implements RadioGroup.OnCheckedChangeListener {

    // 0 serves the gender group, any other value the marital status group
    public final int switching_field;
    public final YourDataFragment fragment;

    public ProfileRadioListener(YourDataFragment yourDataFragment, int i) {
        this.switching_field = i;
        this.fragment = yourDataFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Not married gives "S" and married gives "M". Any other id, such as -1 when the group is
        // cleared, returns without calling a setter.
        if (this.switching_field != 0) {
            String maritalStatus;
            if (i == R.id.radio_no_married) {
                maritalStatus = "S";
            } else if (i == R.id.radio_yes_married) {
                maritalStatus = "M";
            } else {
                return;
            }
            this.fragment.setMaritalStatus(maritalStatus);
        } else {
            // Female, male and other map to upper-case names. An unknown id returns without
            // calling setGender.
            String gender;
            if (i == R.id.radio_female) {
                gender = "FEMALE";
            } else if (i == R.id.radio_male) {
                gender = "MALE";
            } else if (i == R.id.radio_other) {
                gender = "OTHER";
            } else {
                return;
            }
            this.fragment.setGender(gender);
        }
    }
}
