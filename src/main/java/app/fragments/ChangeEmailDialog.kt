/*
 * A bottom sheet that asks for a new email address. onCreateView inflates the layout and fills the
 * title, body, button and hint from StringResources. After that, onActivityCreated attaches an
 * email validator, pre-fills the field with initialEmail and sends the button's clicks to a
 * DispatchingClickListener bound to this dialog. initialEmail must therefore be set before the
 * activity is created, because it is read only once, at that point.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EmailBinding
import app.ferrari.EmailValidation
import app.ferrari.Validator
import app.extensions.attachValidator
import app.ui.DispatchingClickListener
import app.resources.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ferrari.ccp.mobile.R

class ChangeEmailDialog : BottomSheetDialogFragment() {

    private var _viewBinding: EmailBinding? = null
    private val viewBinding get() = _viewBinding!!

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Forces the dark bottom-sheet style whatever the host's theme is.
     */
    override fun getTheme() = R.style.AppBottomSheetDialogThemeDark

    var onConfirm: ((String) -> Unit)? = null
    var onDismiss: ((String) -> Unit)? = null
    /**
     * A null value leaves the email field empty.
     */
    var initialEmail: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_change_email, container, false)
        _viewBinding = EmailBinding.bind(root)
        viewBinding.txtTitle.setText(StringResources.getString(R.string.lanriNix_activateAccount_changeMail_title))
        viewBinding.txtBody.setText(StringResources.getString(R.string.lanriNix_activateAccount_changeEmail_subtitle))
        viewBinding.btnSend.setText(StringResources.getString(R.string.lanriNix_activateAccount_changeMail_confirmCTA))
        viewBinding.txtEmail.setHint(StringResources.getString(R.string.login_mailPlaceholder))
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The Validator pairs the invalid-address message with EmailValidation.validate as its
        // check.
        viewBinding.tilEmail.attachValidator(Validator(StringResources.getString(R.string.validationError_invalidMailAddress)) { EmailValidation.validate(it) })
        viewBinding.txtEmail.setText(initialEmail)
        // Send clicks are handed to the dispatching listener with this dialog as its target.
        viewBinding.btnSend.setOnClickListener(DispatchingClickListener(this))
    }
}
