/*
 * Asks the user to confirm a factory reset of a named charger, in a bottom sheet with OK and
 * Cancel buttons. The companion newInstance and the instance extension configure the dialog the
 * same way: the charger name and both callbacks go into plain properties, not into arguments.
 * onViewCreated puts the name into the title and wires the buttons. OK runs onConfirm and then
 * dismisses, and Cancel only dismisses. Each dismissal goes through onDismiss, which runs the
 * optional onDismiss callback until onDestroyView clears it.
 */
package it.renrodex.myferrari.fragment.dialog.charger

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogFactoryResetBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getStringValue

class FactoryResetDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            chargerName: String?,
            onConfirm: () -> Unit,
            onDismiss: (() -> Unit)? = null
        ): FactoryResetDialog {
            return FactoryResetDialog().apply {
                this.chargerName = chargerName
                this.onConfirm = onConfirm
                this.onDismiss = onDismiss
            }
        }
    }

    private var binding: DialogFactoryResetBinding? = null
    var chargerName: String? = null
    var onConfirm: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogThemeBle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the user cancel the sheet without a button. That path skips onConfirm but still
        // reaches onDismiss.
        isCancelable = true
        binding = DialogFactoryResetBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // After this, a later onDismiss call finds a null callback and invokes nothing.
        this.onDismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // The "%@" token in the string resource is replaced by the name. A null chargerName
            // becomes the text "null" through toString().
            title.setText(
                getStringValue(R.string.connectedCar_charger_details_factoryReset_alert_title)
                    .replace("%@", chargerName.toString())
            )
            ok.setOnSafeClickListener {
                onConfirm?.invoke()
                dismiss()
            }
            cancel.setOnSafeClickListener {
                dismiss()
            }
        }
    }
}

fun FactoryResetDialog.Companion.instance(
    chargerName: String?,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null
) = FactoryResetDialog().apply {
    this.chargerName = chargerName
    this.onConfirm = onConfirm
    this.onDismiss = onDismiss
}
