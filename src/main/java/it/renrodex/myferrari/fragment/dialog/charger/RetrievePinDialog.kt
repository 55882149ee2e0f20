/*
 * Shows a bottom-sheet dialog whose body text names the signed-in user's e-mail and whose send
 * button reports clicks to the caller-supplied onSendEmailClick. The binding is created in
 * onCreateView, filled in onViewCreated using the injected sessionManager, and cleared in
 * onDestroyView.
 */
package it.renrodex.myferrari.fragment.dialog.charger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.DialogRetrievePinBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import javax.inject.Inject

@AndroidEntryPoint
class RetrievePinDialog : Hilt_RetrievePinDialog() {

    private var binding: DialogRetrievePinBinding? = null
    /**
     * Invoked on each sendEmail click, and while null the click does nothing. It is an ordinary
     * property, so a dialog recreated by the system starts with it null.
     */
    var onSendEmailClick: (() -> Unit)? = null

    @Inject
    lateinit var sessionManager: ISessionManager

    override fun getTheme(): Int = R.style.AppBottomSheetDialogThemeBle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRetrievePinBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, so any binding!! access after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultMessage = requireContext().getString(R.string.connectedCar_charger_lostPin_body)
        // With no e-mail in the session, the placeholder is replaced by an empty string.
        val email = sessionManager.sessionState.identifiers?.email.orEmpty()
        // The localized body uses "%@" as the e-mail placeholder
        val formattedMessage = defaultMessage.replace("%@", email)

        binding!!.apply {
            message.text = formattedMessage
            sendEmail.setOnSafeClickListener { onSendEmailClick?.invoke() }
        }
    }

    companion object
}
