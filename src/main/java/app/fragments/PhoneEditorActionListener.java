/*
 * When the keyboard's Done action fires, submits an edited phone number from a ContactsFragment
 * field; the patch is built from the field type, its prefix and the new text through the
 * fragment's contactRepository.
 */
package app.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.model.ProfileField;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final String initialText;
    public final ContactsFragment fragment;
    public final ProfileField type;
    public final String prefix;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        ContactsFragment fragment = this.fragment;
        ProfileField type = this.type;
        String prefix = this.prefix;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(prefix, "$prefix");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String obj = v.getText().toString();
            // The comparison is against the text captured at construction. So after "123" is
            // changed to "456", a second Done with "456" still submits again. areEqual also
            // accepts a null initialText.
            if (!Intrinsics.areEqual(obj, this.initialText)) {
                fragment.submitPatch(
                        fragment.contactRepository.makePhonePatchDictionary(type, prefix, obj));
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs.
        return false;
    }

    public PhoneEditorActionListener(String str, ContactsFragment fragment, ProfileField type, String prefix) {
        this.initialText = str;
        this.fragment = fragment;
        this.type = type;
        this.prefix = prefix;
    }
}
