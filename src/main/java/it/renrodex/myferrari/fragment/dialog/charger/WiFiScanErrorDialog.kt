/*
 * Shows a bottom-sheet error dialog with a title, a message, an OK button that calls onOkClick,
 * and an optional underlined customer-care line. Callers set title, message, showOtherwise and
 * onOkClick on the instance before showing it. onViewCreated copies them into the binding, which
 * exists only between onCreateView and onDestroyView.
 */
package it.renrodex.myferrari.fragment.dialog.charger

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogWifiScanErrorBinding
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.util.getStringValue

class WiFiScanErrorDialog : BottomSheetDialogFragment() {

    private var binding: DialogWifiScanErrorBinding? = null

    var onOkClick: (() -> Unit)? = null

    var showOtherwise = false

    /**
     * These defaults are resolved when the object is constructed. A new value takes effect only if
     * it is assigned before onViewCreated runs.
     */
    var title: String = getStringValue(R.string.connectedCar_charger_pairing_wifi_help_title)

    var message: String =
        getStringValue(R.string.connectedCar_charger_pairing_wifi_help_body)

    override fun getTheme(): Int =
        R.style.AppBottomSheetDialogThemeBle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWifiScanErrorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linkText = SpannableString(binding!!.contactCustomerCare.text.toString())
        // Underlines the whole label: the span runs from index 0 to the label's length, which
        // equals the SpannableString's length.
        linkText.setSpan(UnderlineSpan(), 0, binding!!.contactCustomerCare.text.length, 0)

        binding!!.apply {
            errorTitle.text = title
            errorMessage.text = message
            contactCustomerCare.text = linkText

            ok.setOnSafeClickListener {
                onOkClick?.invoke()
            }

            // showOtherwise is false unless the caller sets it, so by default both the otherwise
            // label and the customer-care link are hidden.
            if (showOtherwise) {
                otherwise.visible()
                contactCustomerCare.visible()
            } else {
                otherwise.invisible()
                contactCustomerCare.invisible()
            }
        }
    }

    companion object {
        fun newInstance(onOkClick: () -> Unit): WiFiScanErrorDialog {
            return WiFiScanErrorDialog().apply {
                this.onOkClick = onOkClick
            }
        }
    }
}
