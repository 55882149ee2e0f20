/*
 * A bottom sheet that shows one of four screens from the same layout, chosen by the consent status
 * given to newInstance. An active status gets a confirmation to switch the service off. An
 * inactive status gets a legal statement with accept and decline choices. A pending change gets an
 * information popup, and any other value gets an error popup. onViewCreated picks the screen and
 * wires its buttons. Each accept handler sets confirmed before dismissing, so onDestroyView can
 * tell an accepted close from a cancel.
 */
package it.renrodex.myferrari.fragment.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogConnectedSettingBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.util.getStringValue

class ConnectedSettingDialog : BottomSheetDialogFragment() {

    // Set once the user has acted on the dialog, so closing it does not report a cancel
    private var confirmed = false
    /**
     * Non-null only from onCreateView until onDestroyView, so every binding!! below must run while
     * the view exists.
     */
    private var binding: DialogConnectedSettingBinding? = null

    /**
     * Set only by newInstance. They are called only when set, so an instance recreated by the
     * system reports nothing on teardown and its accept only closes the sheet.
     */
    private lateinit var onConfirm: () -> Unit
    private lateinit var onCancel: () -> Unit
    /**
     * Kept only in this field and not in the arguments Bundle, so an instance recreated by the
     * system sees null and shows the error screen.
     */
    private var consentStatus: VehicleHealth.ConsentStatus.Status? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogThemeLight
    }

    companion object {
        /**
         * Must be used instead of the constructor, because only here are the status and both
         * callbacks assigned; the fragment reads them in onViewCreated and onDestroyView.
         */
        fun newInstance(
            status: VehicleHealth.ConsentStatus.Status?,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): ConnectedSettingDialog {
            val dialog = ConnectedSettingDialog()
            dialog.consentStatus = status
            dialog.onConfirm = onConfirm
            dialog.onCancel = onCancel
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogConnectedSettingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every close without confirmation reports a cancel, including swipe-down, back and the
        // cancel button; the teardown of a configuration change does not.
        if (!confirmed && ::onConfirm.isInitialized && activity?.isChangingConfigurations != true)
            // Checking onConfirm's initialization also covers onCancel, because newInstance
            // assigns both together.
            onCancel()
        // Cleared after the cancel check so the finished view is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch first hides the widgets that screen does not use, because all four screens
        // share one inflated layout.
        when (consentStatus) {
            VehicleHealth.ConsentStatus.Status.Active -> {
                binding!!.termsAndCondition.gone()
                binding!!.terms.gone()
                binding!!.termsDont.gone()
                binding!!.dontMessage.gone()
                binding!!.policy.gone()

                binding!!.title.text =
                    getStringValue(R.string.connectedCar_settings_connected_disableAlert_title)
                binding!!.message.text =
                    getStringValue(R.string.connectedCar_settings_connected_disableAlert_body)
                binding!!.accept.text =
                    getStringValue(R.string.connectedCar_settings_connected_disableAlert_action)
                // confirmed is set before dismissing, so the onDestroyView that follows the
                // dismissal does not also report a cancel.
                binding!!.accept.setOnSafeClickListener {
                    confirmed = true
                    dismissAllowingStateLoss()
                    if (::onConfirm.isInitialized) onConfirm()
                }

                binding!!.cancel.visible()
                // Leaves confirmed false, so the cancel is reported by onDestroyView rather than
                // here.
                binding!!.cancel.setOnSafeClickListener {
                    dismissAllowingStateLoss()
                }
            }

            VehicleHealth.ConsentStatus.Status.Inactive -> {
                // This screen has no cancel button; swipe-down or back still reports a cancel
                // through onDestroyView.
                binding!!.cancel.gone()

                binding!!.title.text =
                    getStringValue(R.string.connectedCar_legalStatement_title)
                binding!!.subtitle.text =
                    getStringValue(R.string.connectedCar_legalStatement_subtitle)
                binding!!.message.text =
                    getStringValue(R.string.connectedCar_legalStatement_privacyText)

                binding!!.terms.text =
                    getStringValue(R.string.connectedCar_legalStatement_acceptConnected_radioTitle)

                binding!!.termsDont.text =
                    getStringValue(R.string.connectedCar_legalStatement_notAcceptConnected_radioTitle)

                binding!!.dontMessage.text =
                    getStringValue(R.string.connectedCar_legalStatement_notAcceptConnected_subtitle)
                binding!!.dontMessage.invisible()

                binding!!.accept.text =
                    getStringValue(R.string.connectedCar_legalStatement_acceptCTA)

                binding!!.termsAndCondition.apply {
                    visible()
                    // OR-ing the underline flag keeps any paint flags already set on the view.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    text = getStringValue(R.string.profile_settings_termsAndConditions)
                }

                binding!!.policy.apply {
                    visible()
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    text = getStringValue(R.string.profile_settings_privacyPolicy)
                }

                // Checking the accept choice enables the accept button.
                binding!!.terms.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        binding!!.accept.isEnabled = isChecked
                    }
                }

                binding!!.termsDont.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        binding!!.accept.isEnabled = !isChecked
                    }
                }

                // Starts disabled so the user must pick a choice before accepting.
                binding!!.accept.isEnabled = false
                // confirmed is set first in both outcomes, so a later close of the sheet does not
                // report another cancel. With the accept choice checked, the sheet closes and
                // onConfirm runs. Otherwise onCancel runs and the sheet stays open.
                binding!!.accept.setOnSafeClickListener {
                    confirmed = true
                    if (binding!!.terms.isChecked) {
                        dismissAllowingStateLoss()
                        if (::onConfirm.isInitialized) onConfirm()
                    } else if (::onConfirm.isInitialized) {
                        onCancel()
                    }
                }
            }

            // Both pending states show the same information popup, since a change is already under
            // way.
            VehicleHealth.ConsentStatus.Status.PendingTurningOn, VehicleHealth.ConsentStatus.Status.PendingTurningOff -> {
                showChangeSettingsPopup()
            }

            // Missing or unknown status: show the error popup
            else -> {
                // Error screen: only the accept button stays, and it sets confirmed, so closing
                // with it reports nothing while swipe-down or back still reports a cancel.
                binding!!.termsAndCondition.gone()
                binding!!.terms.gone()
                binding!!.termsDont.gone()
                binding!!.dontMessage.gone()
                binding!!.policy.gone()
                binding!!.cancel.gone()

                binding!!.title.text =
                    getStringValue(R.string.connectedCar_settings_changeSettingsPopup_error_title)
                binding!!.message.text =
                    getStringValue(R.string.connectedCar_settings_changeSettingsPopup_error_body)
                binding!!.accept.text =
                    getStringValue(R.string.generic_confirm)
                binding!!.accept.setOnSafeClickListener {
                    confirmed = true
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Builds the pending-change popup in the same way as the error screen but with other texts.
     * Its button sets confirmed, so only swipe-down or back reports a cancel.
     */
    private fun showChangeSettingsPopup() {
        binding!!.termsAndCondition.gone()
        binding!!.terms.gone()
        binding!!.termsDont.gone()
        binding!!.dontMessage.gone()
        binding!!.policy.gone()
        binding!!.cancel.gone()

        binding!!.title.text =
            getStringValue(R.string.connectedCar_settings_changeSettingsPopup_title)
        binding!!.message.text =
            getStringValue(R.string.connectedCar_settings_changeSettingsPopup_body)
        binding!!.accept.text =
            getStringValue(R.string.generic_confirm)
        binding!!.accept.setOnSafeClickListener {
            confirmed = true
            dismissAllowingStateLoss()
        }
    }
}
