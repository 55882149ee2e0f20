/*
 * Shows a dark bottom sheet where the user edits an email address and sends it. The factory keeps
 * an optional starting address and the callbacks in fields. onViewCreated then fills in the
 * localized title, body, button and hint, attaches an email validator to the input layout,
 * prefills the field and wires the send button. Tapping send hands the field's current text to
 * onConfirm and then closes the sheet.
 */
package it.renrodex.myferrari.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentChangeEmailBinding
import it.renrodex.myferrari.extension.Validator
import it.renrodex.myferrari.extension.addValidator
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.util.getStringValue
import unnamed.EmailValidation

class ChangeEmailFragment : BottomSheetDialogFragment() {
    private var binding: FragmentChangeEmailBinding? = null
    private var onConfirm: ((String) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null
    /**
     * Optional starting address copied into the field when the view is created; null leaves the
     * field empty.
     */
    private var email: String? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeDark

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.title.text(getStringValue(R.string.lanriNix_activateAccount_changeMail_title))
        binding!!.body.text(getStringValue(R.string.lanriNix_activateAccount_changeEmail_subtitle))
        binding!!.send.text(getStringValue(R.string.lanriNix_activateAccount_changeMail_confirmCTA))
        binding!!.email.hint = getStringValue(R.string.login_mailPlaceholder)
        binding!!.emailInput.apply {
            // Pairs the localized invalid-address message with the email rule from
            // EmailValidation, attached to the input layout rather than to the edit text itself.
            addValidator(Validator(getStringValue(R.string.validationError_invalidMailAddress), EmailValidation.validator))
        }
        binding!!.email.setText(email)
        // The text is read at the moment of the tap, so onConfirm receives any edits made after
        // the sheet opened.
        binding!!.send.setOnSafeClickListener { onConfirm?.invoke(binding!!.email.text.toString()); dismiss() }
    }

    companion object {
        fun newInstance(
            email: String? = null,
            onConfirm: (String) -> Unit,
            onError: (String) -> Unit,
        ): ChangeEmailFragment = ChangeEmailFragment().apply {
            this.email = email
            this.onConfirm = onConfirm
            this.onError = onError
        }
    }
}
