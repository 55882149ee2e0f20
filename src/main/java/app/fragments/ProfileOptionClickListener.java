/*
 * Opens a single-choice list for one of four profile fields in YourDataFragment: occupation,
 * citizenship, mother tongue or communication language, chosen by kind. Each branch reads a
 * localized title and maps the field's options from the fragment's profile data to strings. It
 * then calls openSelectionList with the current choice held in the shared ObjectRef and a code
 * from 1 to 4. The ObjectRef is read at click time, so whatever was last written into its element
 * is passed as the current selection.
 */
package app.fragments;

import android.view.View;

import ferrari.ccp.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.model.PLItemDisplay;
import app.model.PLItemMeaning;
import kotlin.collections.CollectionsKt;
import app.resources.StringResources;

import java.util.ArrayList;

public final class ProfileOptionClickListener implements View.OnClickListener {
    // Selects which profile list this listener opens
    public final int kind;
    public final YourDataFragment owner;
    /**
     * Mutable holder shared with the fragment; its element is cast to String on every click.
     */
    public final ObjectRef value;

    public ProfileOptionClickListener(YourDataFragment yourDataFragment, ObjectRef objectRef, int kind) {
        this.kind = kind;
        this.owner = yourDataFragment;
        this.value = objectRef;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YourDataFragment yourDataFragment = this.owner;
                ObjectRef objectRef = this.value;
                Intrinsics.checkNotNullParameter(yourDataFragment, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$occupation");
                String occupationTitle = StringResources.getString(R.string.profile_personalInfo_job_title);
                Iterable<PLItemDisplay> occupations = yourDataFragment.profileData.getOccupations();
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when the Iterable is not a Collection.
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(occupations, 10));
                for (PLItemDisplay displayLabel : occupations) {
                    arrayList.add(displayLabel.getDisplayLabel());
                }
                // The final argument 1 identifies the occupation list; citizenship, mother tongue
                // and language pass 2, 3 and 4.
                yourDataFragment.openSelectionList(occupationTitle, arrayList, (String) objectRef.element, 1);
                return;
            case 1:
                YourDataFragment yourDataFragment2 = this.owner;
                ObjectRef objectRef2 = this.value;
                Intrinsics.checkNotNullParameter(yourDataFragment2, "this$0");
                Intrinsics.checkNotNullParameter(objectRef2, "$citizenship");
                String citizenshipTitle = StringResources.getString(R.string.profile_personalInfo_citizenship_title);
                Iterable<PLItemDisplay> citizenships = yourDataFragment2.profileData.getCitizenships();
                ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(citizenships, 10));
                for (PLItemDisplay displayLabel2 : citizenships) {
                    arrayList2.add(displayLabel2.getDisplayLabel());
                }
                // Same pattern as occupation, with the citizenship options and code 2.
                yourDataFragment2.openSelectionList(citizenshipTitle, arrayList2, (String) objectRef2.element, 2);
                return;
            case 2:
                YourDataFragment yourDataFragment3 = this.owner;
                ObjectRef objectRef3 = this.value;
                Intrinsics.checkNotNullParameter(yourDataFragment3, "this$0");
                Intrinsics.checkNotNullParameter(objectRef3, "$motherTongue");
                String motherTongueTitle = StringResources.getString(R.string.profile_personalInfo_motherTongue_title);
                Iterable<PLItemMeaning> motherTongues = yourDataFragment3.profileData.getMotherTongues();
                ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(motherTongues, 10));
                // Mother tongues are PLItemMeaning items, so the list shows getMeaning rather than
                // a display label.
                for (PLItemMeaning meaning : motherTongues) {
                    arrayList3.add(meaning.getMeaning());
                }
                yourDataFragment3.openSelectionList(motherTongueTitle, arrayList3, (String) objectRef3.element, 3);
                return;
            // Any kind other than 0 to 2 opens the communication language list.
            default:
                YourDataFragment yourDataFragment4 = this.owner;
                ObjectRef objectRef4 = this.value;
                Intrinsics.checkNotNullParameter(yourDataFragment4, "this$0");
                Intrinsics.checkNotNullParameter(objectRef4, "$language");
                String languageTitle = StringResources.getString(R.string.profile_personalInfo_communicationLanguage_title);
                Iterable<PLItemDisplay> languages = yourDataFragment4.profileData.getLanguages();
                ArrayList<String> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                for (PLItemDisplay displayLabel3 : languages) {
                    arrayList4.add(displayLabel3.getDisplayLabel());
                }
                yourDataFragment4.openSelectionList(languageTitle, arrayList4, (String) objectRef4.element, 4);
                return;
        }
    }
}
