/*
 * Bottom sheet that asks for an email address and hands the typed text to the caller's onConfirm
 * when send is tapped. The caller sets the callbacks through newInstance. onCreateView inflates
 * the binding, and onViewCreated fills the texts, attaches the email validator and wires send.
 * onDestroyView clears the binding again. The click handler doesn't dismiss the sheet, so closing
 * it is up to the caller.
 */
package it.renrodex.myferrari.fragment.dialog.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.FragmentResetPasswordBinding
import it.renrodex.myferrari.extension.Validator
import it.renrodex.myferrari.extension.addValidator
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.util.getStringValue
import unnamed.EmailValidation

class ResetPasswordFragment : BottomSheetDialogFragment() {

    var binding: FragmentResetPasswordBinding? = null
    private var onConfirm: ((String) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null

    /**
     * Non-null view of binding that throws if read outside the span between onCreateView and
     * onDestroyView, so use it only from view callbacks.
     */
    private val viewBinding: FragmentResetPasswordBinding
        get() = binding!!

    companion object {
        /**
         * Callbacks live only in fields, not in arguments, so a sheet rebuilt by the system after
         * recreation has none and send does nothing.
         */
        fun newInstance(
            onConfirm: (String) -> Unit,
            onError: (String) -> Unit
        ): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                this.onConfirm = onConfirm
                this.onError = onError
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemeDark
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.title.text(getStringValue(R.string.login_resetPassword_title))
        binding!!.body.text(getStringValue(R.string.login_resetPassword_subtitle))
        binding!!.email.hint = getStringValue(R.string.login_mailPlaceholder)

        binding!!.body.text(getStringValue(R.string.login_resetPassword_subtitle))
        binding!!.send.text(getStringValue(R.string.login_resetPassword_sendCTA))

        binding!!.emailInput.addValidator(
            Validator(
                getStringValue(R.string.validationError_invalidMailAddress),
                EmailValidation.validator
            )
        )

        binding!!.send.setOnSafeClickListener {
            // Reads the field at click time through viewBinding, which holds here because clicks
            // only arrive while the view exists.
            onConfirm?.let { confirm -> confirm(viewBinding.email.text.toString()) }
        }
    }
}
