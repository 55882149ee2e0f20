/*
 * Runs a screen where the user changes their password by typing the old password, a new one and
 * its confirmation. Each field has a validator on its input layout and a text watcher, and every
 * edit recomputes whether the send button is enabled. On click, send() checks the fields again and
 * either reports an error or starts loading and calls the view model. It then watches the view
 * model's LiveData: success closes the screen, and any other non-loading result only stops
 * loading. The view model resets the value to Loading at once and posts the repository result
 * later.
 */
package it.renrodex.myferrari.activity.profile.settings.change_password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.databinding.ActivitySettingsChangePasswordBinding
import it.renrodex.myferrari.extension.Validator
import it.renrodex.myferrari.extension.addValidator
import it.renrodex.myferrari.extension.isValidPassword
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class SettingsChangePasswordActivity : Hilt_SettingsChangePasswordActivity() {
    lateinit var _viewBinding: ActivitySettingsChangePasswordBinding

    /**
     * Overrides the base class property; viewModels() hands back the Hilt-injected instance, which
     * lives as long as this activity and survives configuration changes.
     */
    override val _viewModel: SettingsChangePasswordViewModel by viewModels()

    companion object {
        // Starts the screen with no extras, so every field starts empty.
        fun sendIntent(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsChangePasswordActivity::class.java))
        }
    }

    // Send is enabled only when the new passwords match and all passwords are valid.
    private fun evaluateSendEnable() {
        val oldPassword = _viewBinding.oldPassword.text.toString()
        val password = _viewBinding.password.text.toString()
        val password2 = _viewBinding.password2.text.toString()

        // Example: a new password of "abc1" with a confirmation of "abc2" fails the first test, so
        // the button is disabled whatever the old password holds.
        val sendEnabled = (password == password2) && password.isValidPassword() && oldPassword.isValidPassword()
        _viewBinding.send.isEnabled = sendEnabled
    }

    private fun send() {
        val password = _viewBinding.password.text.toString()
        val password2 = _viewBinding.password2.text.toString()
        val oldPassword = _viewBinding.oldPassword.text.toString()

        // The checks run in order and only the first failure is shown. Example: an empty old
        // password with two different new passwords reports the empty-field message. The old
        // password is only tested for being non-empty here.
        if (password.isEmpty() || password2.isEmpty() || oldPassword.isEmpty()) {
            onError(this, getStringValue(R.string.validationError_insertBothPasswords))
        } else if (password != password2) {
            onError(this, getStringValue(R.string.validationError_passwordsAreDifferent))
        } else if (!password.isValidPassword()) {
            onError(this, getStringValue(R.string.validationError_invalidPassword))
        } else {
            // The spinner started here is stopped only by the observer below, once a non-loading
            // result arrives.
            startLoading()
            _viewModel.changePassword(oldPassword, password)
            // The observer is attached after the request starts, in place of an earlier send's.
            // Loading values, including the initial one, are ignored, so only a real result stops
            // the spinner.
            _viewModel.changePasswordData.removeObservers(this)
            // Observing with this activity as owner ties delivery to its lifecycle. LiveData
            // delivers the current value on attach, which is the Loading value set by
            // changePassword.
            _viewModel.changePasswordData.observe(this) { resource ->
                when (resource) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        stopLoading()
                        // Closing on success returns the user to the activity that called
                        // sendIntent.
                        finish()
                    }
                    else -> stopLoading()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivitySettingsChangePasswordBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // This validator drives the field's own error message, separately from the enabling rule
        // in evaluateSendEnable.
        _viewBinding.oldPasswordInput.addValidator(
            Validator(
                getStringValue(R.string.lanriNix_activateAccount_createAccount_createPasswordError),
                { it.isValidPassword() },
            ),
        )
        _viewBinding.oldPassword.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // afterTextChanged runs once the edit is applied, so evaluateSendEnable reads the
                // updated text. The same pattern repeats for the other two fields.
                override fun afterTextChanged(s: Editable?) {
                    evaluateSendEnable()
                }
            },
        )

        _viewBinding.passwordInput.addValidator(
            Validator(
                getStringValue(R.string.lanriNix_activateAccount_createAccount_createPasswordError),
                { it.isValidPassword() },
            ),
        )
        _viewBinding.password.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    evaluateSendEnable()
                }
            },
        )

        // The confirmation is valid only when it equals the new-password text read at the moment
        // the check runs.
        _viewBinding.passwordInput2.addValidator(
            Validator(
                getStringValue(R.string.validationError_passwordsAreDifferent),
                { it == _viewBinding.password.text.toString() },
            ),
        )
        _viewBinding.password2.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    evaluateSendEnable()
                }
            },
        )

        _viewBinding.send.setOnSafeClickListener { send() }
    }
}
