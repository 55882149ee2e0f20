/*
 * Shows the screen where the user enters a password and repeats it, and gates the send button on
 * both entries. onCreate looks up every required child of the inflated layout, builds the binding,
 * then reads the profile, pin and consents extras, reporting each one that is missing. It attaches
 * a validator and a watcher to each password field, and those watchers receive the activity
 * itself. updateSubmitState recomputes whether the button is enabled from the two current field
 * texts, and the send click is handed to DispatchingClickListener.
 */
package it.renrodex.myferrari.activity.pinRegistration

import RequiredExtras
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.MaintenanceContractBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.Header
import app.model.CustomerProfile
import app.model.PRConsentItem
import app.registration.InputValidationFunction
import app.registration.PasswordMatchFunction
import registration.PasswordMatchWatcher
import registration.PasswordTextWatcher
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ferrari.Validator
import validation.attachValidator
import validation.isValid

class PRPasswordActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any watcher, validator or click listener is attached, so all of
     * them can read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MaintenanceContractBinding

    //parameters
    lateinit var profile: CustomerProfile
    /**
     * Stays unassigned when the "pin" extra is absent, because only the error branch runs in that
     * case.
     */
    lateinit var pin: String
    /**
     * Starts as an empty list, so unlike profile and pin it can be read even when the "consents"
     * extra is missing.
     */
    var consents: List<PRConsentItem> = listOf()

    companion object {
        // OR-ing zeros evaluates to 0.
        const val NO_FLAGS = 0 or 0 or 0

        // Static on the JVM, so any caller holding the activity can refresh the button without an
        // instance method.
        @JvmStatic
        fun updateSubmitState(activity: PRPasswordActivity) {
            val passString = activity.binding.txtPassword.text.toString()
            val pass2String = activity.binding.txtPassword2.text.toString()
            // The button is enabled only if both texts are equal and the first passes isValid. For
            // example, "abc" and "abd" disable it regardless of validity, while "abc" and "abc"
            // enable it only when "abc" is valid.
            val isValid = pass2String == passString && passString.isValid

            activity.binding.btnSend.isEnabled = isValid
        }
    }


    //methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow()
        // Inflated with no parent and without attaching, so the root becomes the content view only
        // through setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_pr_password, null, false)

        // looks up a child of the inflated layout; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnSend = requireChild<AppCompatButton>(R.id.btn_send)
        val header = requireChild<Header>(R.id.header)
        val subtitlePassword = requireChild<AppCompatTextView>(R.id.subtitle_password)
        val tilPassword = requireChild<TextInputLayout>(R.id.til_password)
        val tilPassword2 = requireChild<TextInputLayout>(R.id.til_password2)
        val titlePassword = requireChild<AppCompatTextView>(R.id.title_password)
        val titlePassword2 = requireChild<AppCompatTextView>(R.id.title_password2)
        val txtPassword = requireChild<TextInputEditText>(R.id.txt_password)
        val txtPassword2 = requireChild<TextInputEditText>(R.id.txt_password2)
        val txtTitle = requireChild<AppCompatTextView>(R.id.txt_title)
        // Arguments are passed positionally in the constructor's order. The cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        binding = MaintenanceContractBinding(
            view as ConstraintLayout, btnSend, header, subtitlePassword, tilPassword, tilPassword2,
            titlePassword, titlePassword2, txtPassword, txtPassword2, txtTitle
        )
        setContentView(binding.root)

        //get intent object
        val profileExtra = intent.getSerializableExtra("profile") as? CustomerProfile
        // as? yields null both for an absent extra and for one of the wrong type. Because let
        // returns Unit, the run branch fires only in that null case.
        profileExtra?.let { profile = it } ?: run {
            showError("Profilo mancante")
            RequiredExtras.onMissing()
        }
        val pinExtra = intent.getStringExtra("pin")
        pinExtra?.let { pin = it } ?: run {
            showError("Pin mancante")
            RequiredExtras.onMissing()
        }
        @Suppress("UNCHECKED_CAST")
        val consentsExtra = intent.getSerializableExtra("consents") as? List<PRConsentItem>
        consentsExtra?.let { consents = it } ?: run {
            showError("Consensi mancanti")
            RequiredExtras.onMissing()
        }

        binding.header.setup(R.string.lanriNix_home_activateAccount_navBarTitle)

        binding.txtTitle.text = StringResources.getString(R.string.pinRegistration_choosePassword_title)
        binding.subtitlePassword.text = StringResources.getString(R.string.pinRegistration_choosePassword_createPassword)
        binding.createPasswordRules.text = StringResources.getString(R.string.pinRegistration_choosePassword_createPasswordRules)
        binding.titlePassword2.text = StringResources.getString(R.string.pinRegistration_choosePassword_confirmPassword)
        binding.btnSend.text = StringResources.getString(R.string.pinRegistration_choosePassword_continueCTA)

        val watcher = PasswordTextWatcher(this)
        val passwordValidator =
            Validator(
                message = StringResources.getString(R.string.lanriNix_activateAccount_createAccount_createPasswordError),
                isValid = InputValidationFunction
            )
        // The first field is checked by InputValidationFunction alone, with the generic password
        // error message.
        binding.tilPassword.attachValidator(passwordValidator)
        binding.txtPassword.addTextChangedListener(watcher)

        val passwordValidator2 =
            Validator(
                message = StringResources.getString(R.string.validationError_passwordsAreDifferent),
                isValid = PasswordMatchFunction(this)
            )
        binding.tilPassword2.attachValidator(passwordValidator2)
        binding.txtPassword2.addTextChangedListener(PasswordMatchWatcher(this))

        binding.btnSend.setOnClickListener(DispatchingClickListener(this))

    }

    override fun onResume() {
        super.onResume()
        // Window configuration is reapplied each time the screen returns to the foreground, not
        // only at creation.
        configureWindow()
    }
}
