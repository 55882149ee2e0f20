/*
 * Collects an email address for a password reset in a dark bottom sheet. onCreateView sets the
 * texts. onActivityCreated then attaches an email validator to the input layout and wires the send
 * button, which passes the typed text to onSubmit and closes the sheet.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources.StringResources
import app.ferrari.EmailValidation
import app.ferrari.Validator
import app.validation.attachValidator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ferrari.ccp.mobile.R
import ferrari.ccp.mobile.databinding.FragmentResetPasswordBinding

class ResetPasswordDialog : BottomSheetDialogFragment() {
   companion object { const val DEFAULT_FLAG = 0 }

   private var _viewBinding: FragmentResetPasswordBinding? = null
   private val viewBinding get() = _viewBinding!!

   /**
    * Receives the email field's text as typed when Send is pressed.
    */
   var onSubmit: ((String)->Unit)? = null
   var onEmailChanged: ((String)->Unit)? = null

   override fun getTheme() = R.style.AppBottomSheetDialogThemeDark

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
      // The error message comes from string resources. The check itself is delegated to
      // EmailValidation.validate on the field's value.
      viewBinding.tilEmail.attachValidator(Validator(
         errorMessage = StringResources.getString(R.string.validationError_invalidMailAddress),
         validate = { EmailValidation.validate(it) }
      ))

      viewBinding.btnSend.setOnClickListener {
         // onSubmit runs before dismiss, so the callback gets the text while the view still
         // exists.
         onSubmit?.invoke(viewBinding.txtEmail.text.toString())
         dismiss()
      }
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      _viewBinding = FragmentResetPasswordBinding.inflate(inflater, container, false)

      viewBinding.txtTitle.text = StringResources.getString(R.string.login_resetPassword_title)
      viewBinding.txtBody.text = StringResources.getString(R.string.login_resetPassword_subtitle)
      viewBinding.txtEmail.hint = StringResources.getString(R.string.login_mailPlaceholder)
      viewBinding.txtBody.text = StringResources.getString(R.string.login_resetPassword_subtitle)
      viewBinding.btnSend.text = StringResources.getString(R.string.login_resetPassword_sendCTA)

      return viewBinding.root
   }
}
