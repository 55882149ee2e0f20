/*
 * Lets the user change their password. onCreate inflates the change-password layout, binds each
 * required child view into an ActivityMainBinding and throws if one is missing, then takes the
 * SettingsViewModel from ChangePasswordHolder. initForm attaches a Validator to each of the three
 * input layouts and a text watcher to each field, and every watcher is built with this activity,
 * which exposes updateSubmitEnabled to switch the send button on or off from the current field
 * contents. Clicks on the send button go to a DispatchingClickListener built with this activity.
 * ChangePasswordHolder.viewModel has to be set before the activity starts, otherwise
 * handleMissingData is called.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ActivityMainBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ferrari.Validator
import common.attachValidator
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.extension.isValidPassword
import it.renrodex.myferrari.view.ActivityToolbar
import app.resources.StringResources
import app.ui.BaseActivity
import ui.ChangePasswordHolder
import ui.ConfirmPasswordWatcher
import app.ui.DispatchingClickListener
import ui.OldPasswordWatcher
import app.ui.PasswordMatchCheck
import ui.PasswordWatcher
import app.ui.ToSanitizedString
import app.ui.ToSanitizedText
import app.viewmodel.SettingsViewModel
import androidx.viewbinding.ViewBindings

class SettingsChangePasswordActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Assigned only from ChangePasswordHolder.viewModel; when the holder is empty it stays unset,
     * and reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var session: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareWindow()

        // Inflated without a parent, so the root can be cast to ConstraintLayout and passed to
        // setContentView once binding has succeeded.
        val view = layoutInflater.inflate(R.layout.activity_settings_change_password, null, false)
        // Id of the view that was not found, reported when binding fails
        var missingId = R.id.btn_send
        // Each lookup sets missingId before it searches, so when a view is absent the labelled
        // block returns null and the exception below names exactly that id; when every view is
        // found, they all become constructor arguments in a fixed order.
        binding = run bind@{
            val btnSend = ViewBindings.findChildViewById(view, R.id.btn_send) as AppCompatButton? ?: return@bind null
            missingId = R.id.subtitle_password
            val subtitlePassword =
                ViewBindings.findChildViewById(view, R.id.subtitle_password) as AppCompatTextView? ?: return@bind null
            missingId = R.id.til_old_password
            val tilOldPassword =
                ViewBindings.findChildViewById(view, R.id.til_old_password) as TextInputLayout? ?: return@bind null
            missingId = R.id.til_password
            val tilPassword =
                ViewBindings.findChildViewById(view, R.id.til_password) as TextInputLayout? ?: return@bind null
            missingId = R.id.til_password2
            val tilPassword2 =
                ViewBindings.findChildViewById(view, R.id.til_password2) as TextInputLayout? ?: return@bind null
            missingId = R.id.title_old_password
            val titleOldPassword =
                ViewBindings.findChildViewById(view, R.id.title_old_password) as AppCompatTextView? ?: return@bind null
            missingId = R.id.title_password
            val titlePassword =
                ViewBindings.findChildViewById(view, R.id.title_password) as AppCompatTextView? ?: return@bind null
            missingId = R.id.title_password2
            val titlePassword2 =
                ViewBindings.findChildViewById(view, R.id.title_password2) as AppCompatTextView? ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar? ?: return@bind null
            missingId = R.id.txt_old_password
            val txtOldPassword =
                ViewBindings.findChildViewById(view, R.id.txt_old_password) as TextInputEditText? ?: return@bind null
            missingId = R.id.txt_password
            val txtPassword =
                ViewBindings.findChildViewById(view, R.id.txt_password) as TextInputEditText? ?: return@bind null
            missingId = R.id.txt_password2
            val txtPassword2 =
                ViewBindings.findChildViewById(view, R.id.txt_password2) as TextInputEditText? ?: return@bind null
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // before the null check below is reached.
            ActivityMainBinding(
                view as ConstraintLayout,
                btnSend, subtitlePassword, tilOldPassword, tilPassword, tilPassword2,
                titleOldPassword, titlePassword, titlePassword2, toolbar,
                txtOldPassword, txtPassword, txtPassword2
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // The layout is attached before the holder check, so handleMissingData runs with the
        // content view already set.
        setContentView(binding.root)

        // let assigns session only when the holder is non-null; for a null holder the elvis branch
        // calls handleMissingData instead.
        ChangePasswordHolder.viewModel?.let { session = it } ?: handleMissingData()

        initToolbar()
        // initForm casts binding fields to TextInputLayout and TextInputEditText, so it has to run
        // after binding is assigned.
        initForm()

        (binding.btnSendOrOtherDateOption as AppCompatButton).setOnClickListener(DispatchingClickListener(this))
    }

    private fun initToolbar() {
        (binding.toolbarOrSecondDistanceOption as ActivityToolbar).configure(
            StringResources.getString(R.string.profile_settings_editPassword),
            null,
            canGoBack = true
        )
    }

    /**
     * The old and new password layouts share one error text but use different checks,
     * ToSanitizedString and ToSanitizedText, while the confirmation layout uses PasswordMatchCheck
     * built with this activity and its own mismatch message.
     */
    private fun initForm() {
        (binding.tilOldPassword as TextInputLayout).apply {
            attachValidator(
                Validator(
                    errorText = StringResources.getString(R.string.lanriNix_activateAccount_createAccount_createPasswordError),
                    isValid = ToSanitizedString
                )
            )
        }
        (binding.txtOldPassword as TextInputEditText).addTextChangedListener(OldPasswordWatcher(this))

        (binding.tilPasswordOrDateGroup as TextInputLayout).apply {
            attachValidator(
                Validator(
                    errorText = StringResources.getString(R.string.lanriNix_activateAccount_createAccount_createPasswordError),
                    isValid = ToSanitizedText
                )
            )
        }
        (binding.txtPassword as TextInputEditText).addTextChangedListener(PasswordWatcher(this))

        (binding.tilPassword2OrFirstDateOption as TextInputLayout).apply {
            attachValidator(
                Validator(
                    errorText = StringResources.getString(R.string.validationError_passwordsAreDifferent),
                    isValid = PasswordMatchCheck(this@SettingsChangePasswordActivity)
                )
            )
        }
        (binding.txtPassword2OrToolbar as TextInputEditText).addTextChangedListener(ConfirmPasswordWatcher(this))
    }

    /**
     * Submit is enabled only when the new password equals its confirmation and both the new and
     * the old password pass isValidPassword. For example, "abc1" against "abc2" stays
     * disabled whatever isValidPassword returns. The confirmation is not validated on its own because it
     * must equal the new password.
     */
    fun updateSubmitEnabled() {
        // The three values are read at call time rather than cached, so each call recomputes the
        // button state from whatever the fields hold at that moment; an empty field yields an
        // empty string.
        val oldPassword = (binding.txtOldPassword as TextInputEditText).text.toString()
        val password = (binding.txtPassword as TextInputEditText).text.toString()
        val confirmPassword = (binding.txtPassword2OrToolbar as TextInputEditText).text.toString()
        (binding.btnSendOrOtherDateOption as AppCompatButton).isEnabled =
            password == confirmPassword && password.isValidPassword() && oldPassword.isValidPassword()
    }
}
