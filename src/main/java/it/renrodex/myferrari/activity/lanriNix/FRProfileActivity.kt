/*
 * Collects a password, and an email address when one is needed, for the account-activation profile
 * passed in the intent, then forwards them to FRConsentsActivity. onCreate binds the layout and
 * reads the profile and token extras. It then uses isTemporaryEmail to decide whether the address
 * is typed in or only confirmed. Text watchers call updateButtonState to enable Send, and Send
 * calls submitRegistration, which checks the passwords again before building a ProfileFast. Both
 * methods read the visibility of insertEmailContainer to decide where the address comes from.
 */
package it.renrodex.myferrari.activity.lanriNix

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.binding.GenuineDetailBinding
import app.ferrari.EmailValidation
import app.ferrari.Validator
import validation.attachValidator
import app.model.ConsentItem
import app.model.ProfileFast
import app.model.ProfileFastGet
import app.ui.BaseActivity
import resources.Res
import resources.ResLink
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.Header
import java.io.Serializable

class FRProfileActivity : BaseActivity() {

    /**
     * Assigned right after inflation and before any extra is read, so it is set whenever a
     * listener below runs.
     */
    lateinit var viewBinding: GenuineDetailBinding
    /**
     * Both fields are assigned from intent extras in onCreate. If either extra is absent, the
     * activity goes back before any listener is attached, so the other methods never read them
     * uninitialized.
     */
    lateinit var profile: ProfileFastGet
    lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showProgressHud()

        // Inflated without a parent so the root can be cast to ConstraintLayout for the binding
        // below; the cast throws if the layout root is any other type.
        val view = layoutInflater.inflate(R.layout.activity_fr_profile, null, false)

        // Required child view of the inflated layout
        fun <T : View> bind(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Arguments are positional and must follow the binding constructor's parameter order; each
        // bind call throws at once if its id is missing from the layout.
        viewBinding = GenuineDetailBinding(
            view as ConstraintLayout,
            bind<AppCompatButton>(R.id.btn_change),
            bind<AppCompatButton>(R.id.btn_send),
            bind<ConstraintLayout>(R.id.confirm_email_container),
            bind<ConstraintLayout>(R.id.email_container),
            bind<Header>(R.id.header),
            bind<ConstraintLayout>(R.id.insert_email_container),
            bind<AppCompatTextView>(R.id.subtitle_password),
            bind<TextInputLayout>(R.id.til_email_insert),
            bind<TextInputLayout>(R.id.til_password),
            bind<TextInputLayout>(R.id.til_password2),
            bind<AppCompatTextView>(R.id.title_email),
            bind<AppCompatTextView>(R.id.title_password),
            bind<AppCompatTextView>(R.id.title_password2),
            bind<AppCompatTextView>(R.id.txt_email_confirm),
            bind<TextInputEditText>(R.id.txt_email_insert),
            bind<TextInputEditText>(R.id.txt_password),
            bind<TextInputEditText>(R.id.txt_password2),
            bind<AppCompatTextView>(R.id.txt_title)
        )
        setContentView(viewBinding.root)

        (intent.getSerializableExtra("profile") as? ProfileFastGet)?.let {
            profile = it
        } ?: run {
            // The early return skips all text, validator and listener setup below, leaving the
            // screen to close with nothing wired.
            showError("Profilo mancante")
            navigator.back()
            return
        }

        intent.getStringExtra("token")?.let {
            token = it
        } ?: run {
            showError("Profilo mancante")
            navigator.back()
            return
        }

        viewBinding.header.setup(R.string.lanriNix_home_activateAccount_navBarTitle)

        viewBinding.txtTitle.text = Res(R.string.lanriNix_activateAccount_createAccount_title)
        viewBinding.titleEmail.text = Res(R.string.lanriNix_activateAccount_createAccount_mail)
        viewBinding.btnChange.text = ResLink(R.string.lanriNix_activateAccount_createAccount_changeMailCTA)
        viewBinding.titlePassword.text = Res(R.string.lanriNix_activateAccount_createAccount_createPassword)
        viewBinding.subtitlePassword.text = Res(R.string.lanriNix_activateAccount_createAccount_createPasswordRules)
        viewBinding.titlePassword2.text = Res(R.string.lanriNix_activateAccount_createAccount_confirmPassword)
        viewBinding.btnSend.text = Res(R.string.lanriNix_activateAccount_continueCTA)

        // Password validation
        viewBinding.tilPassword.attachValidator(
            Validator(
                message = Res(R.string.lanriNix_activateAccount_createAccount_createPasswordError),
                validate = { EmailValidation.isValidPassword(it) }
            )
        )

        viewBinding.txtPassword.doAfterTextChanged { updateButtonState() }
        // The lambda reads the first password field each time it validates, so it compares against
        // the current password rather than a value captured here.
        viewBinding.tilPassword2.attachValidator(
            Validator(
                message = Res(R.string.validationError_passwordsAreDifferent),
                validate = { it == viewBinding.txtPassword.text.toString() }
            )
        )
        viewBinding.txtPassword2.doAfterTextChanged { updateButtonState() }
        viewBinding.txtEmailInsert.doAfterTextChanged { updateButtonState() }

        // Exactly one container starts visible: true shows the editable address field, and false
        // shows profile.email as a label with a change button.
        viewBinding.insertEmailContainer.visibility = if (profile.isTemporaryEmail) View.VISIBLE else View.GONE
        viewBinding.confirmEmailContainer.visibility = if (!profile.isTemporaryEmail) View.VISIBLE else View.GONE

        if (!profile.isTemporaryEmail) {
            viewBinding.txtEmailConfirm.text = profile.email
            // Swapping containers does not change profile.isTemporaryEmail; the visible container
            // decides which field supplies the address and whether it is checked.
            viewBinding.btnChange.setOnClickListener {
                viewBinding.confirmEmailContainer.visibility = View.GONE
                viewBinding.insertEmailContainer.visibility = View.VISIBLE
                // The email validator is attached only when the insert field is shown, here or in
                // the else branch. The updateButtonState call that follows makes the newly shown,
                // empty address field count against Send at once.
                viewBinding.tilEmailInsert.attachValidator(emailValidator)
                updateButtonState()
            }
        } else {
            viewBinding.tilEmailInsert.attachValidator(emailValidator)
        }

        viewBinding.btnSend.setOnClickListener { submitRegistration() }
    }
    /**
     * Send is enabled only when both passwords match and pass isValidPassword. When the insert
     * form is shown, the typed address must also pass isValidEmail.
     */
    private fun updateButtonState() {
        // Validation here
        val password = viewBinding.txtPassword.text.toString()
        val passwordB = viewBinding.txtPassword2.text.toString()
        // For example, "Abc12345" in both fields enables Send only if isValidPassword accepts it,
        // while "Abc12345" against "Abc12346" disables it regardless.
        var enable = (password == passwordB)
                && EmailValidation.isValidPassword(password)

        // The address is checked only while its field is visible; when the confirm label is shown,
        // profile.email is taken as given.
        if (viewBinding.insertEmailContainer.visibility == View.VISIBLE) {
            val emailValidation = EmailValidation.isValidEmail(viewBinding.txtEmailInsert.text.toString())
            enable = enable && emailValidation
        }

        viewBinding.btnSend.isEnabled = enable
    }
    fun submitRegistration() {
        val password = viewBinding.txtPassword.text.toString()
        val passwordConfirm = viewBinding.txtPassword2.text.toString()
        // Checks run in a fixed order: empty fields, then mismatch, then password rules. Only the
        // first failure is reported, and nothing is sent.
        if (password.isNotEmpty() && passwordConfirm.isNotEmpty()) {
            if (password != passwordConfirm) {
                showError(Res(R.string.validationError_passwordsAreDifferent))
                return
            } else if (!EmailValidation.isValidPassword(password)) {
                showError(Res(R.string.validationError_invalidPassword))
                return
            } else {
                val consetns = profile.consents ?: emptyList()
                // When the confirm label is shown the address is read from it, which onCreate
                // filled from profile.email.
                val emailId = if (viewBinding.insertEmailContainer.visibility == View.VISIBLE) viewBinding.txtEmailInsert.text.toString() else viewBinding.txtEmailConfirm.text.toString()
                // The chosen address fills both email arguments, and the consents slot gets a new
                // empty list. The profile's own consents travel in a separate extra instead.
                val profileFast = ProfileFast(
                    profile.firstName,
                    profile.lastName,
                    emailId,
                    emailId,
                    profile.token,
                    profile.parsedDate,
                    profile.isTemporaryEmail,
                    profile.videoUrl,
                    password,
                    passwordConfirm,
                    ArrayList<ConsentItem>()
                )

                // The progress hud shown in onCreate is dismissed in onResume and again here,
                // right before the consents screen opens.
                dismissProgressHud()
                val intent = Intent(this, FRConsentsActivity::class.java)
                intent.putExtra("profile", profileFast)
                // This is the token read from the launching intent, separate from profile.token,
                // which is copied into ProfileFast.
                intent.putExtra("token", token)
                // If the consents list is not Serializable, the safe cast yields null and the
                // extra is stored as null.
                intent.putExtra("consents", consetns as? Serializable)
                startActivity(intent, createTransitionBundle())
            }
        } else {
            showError(Res(R.string.validationError_insertBothPasswords))
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs after onCreate whenever the screen comes to the front, so the hud shown at creation
        // closes once the screen appears. The call also runs when the user returns from
        // FRConsentsActivity.
        dismissProgressHud()
    }
}
