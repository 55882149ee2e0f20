/*
 * Shows the email step of PIN registration. onCreate binds nine views into a PinBinding and fills
 * every label from StringResources. It attaches emailValidator to the email field's layout and an
 * EmailTextWatcher to its text. Both buttons get an EmailScreenClickListener of the same type,
 * told apart only by the integer: 0 for Send and 1 for the customer service button.
 */
package it.renrodex.myferrari.activity.pinRegistration

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PinBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.Header
import app.resources.StringResources
import app.registration.EmailScreenClickListener
import app.registration.EmailTextWatcher
import app.ui.BaseActivity
import validation.attachValidator
import androidx.viewbinding.ViewBindings

class PREmailActivity : BaseActivity() {
    lateinit var viewBinding: PinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Run again in onResume, so the style is restored whenever the screen returns to the
        // foreground.
        applyScreenStyle()

        val view = layoutInflater.inflate(R.layout.activity_pr_email, null, false)

        // Ogni vista del layout è obbligatoria: la prima mancante interrompe con il nome della risorsa
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Each lookup must succeed, or onCreate stops with the missing resource name. Their order
        // is the argument order used for PinBinding below.
        val btnCustomer = requireView<AppCompatButton>(R.id.btn_customer)
        val btnSend = requireView<AppCompatButton>(R.id.btn_send)
        val header = requireView<Header>(R.id.header)
        val tilEmail = requireView<TextInputLayout>(R.id.til_email)
        val titleEmail = requireView<AppCompatTextView>(R.id.title_email)
        val txtBody = requireView<AppCompatTextView>(R.id.txt_body)
        val txtEmail = requireView<TextInputEditText>(R.id.txt_email)
        val txtSubtitle = requireView<AppCompatTextView>(R.id.txt_subtitle)
        val txtTitle = requireView<AppCompatTextView>(R.id.txt_title)

        // Positional arguments must follow the PinBinding constructor order, and the root must be
        // a ConstraintLayout for the cast to succeed.
        viewBinding = PinBinding(
            view as ConstraintLayout,
            btnCustomer,
            btnSend,
            header,
            tilEmail,
            titleEmail,
            txtBody,
            txtEmail,
            txtSubtitle,
            txtTitle
        )
        setContentView(viewBinding.root)

        viewBinding.header.setup(
            StringResources.getString(R.string.lanriNix_home_activateAccount_navBarTitle)
        )
        viewBinding.txtTitle.text = StringResources.getString(R.string.pinRegistration_activate_mailAddressTitle)
        viewBinding.txtSubtitle.text = StringResources.getString(R.string.pinRegistration_activate_mailAddressSubtitle)
        viewBinding.titleEmail.text = StringResources.getString(R.string.pinRegistration_activate_mail)
        viewBinding.txtBody.text = StringResources.getString(R.string.pinRegistration_activate_forgotMail)
        // The only label here read with getText rather than getString.
        viewBinding.btnCustomer.text = StringResources.getText(R.string.lanriNix_activateAccount_customerServiceMailCTA)
        viewBinding.btnSend.text = StringResources.getString(R.string.pinRegistration_activate_proceedCTA)

        // attachValidator is an extension on TextInputLayout imported from the validation package.
        // The watcher on the inner edit text receives the activity.
        viewBinding.tilEmail.attachValidator(emailValidator)
        viewBinding.txtEmail.addTextChangedListener(EmailTextWatcher(this))

        viewBinding.btnSend.setOnClickListener(EmailScreenClickListener(this, 0))
        viewBinding.btnCustomer.setOnClickListener(EmailScreenClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        applyScreenStyle()
    }

}
