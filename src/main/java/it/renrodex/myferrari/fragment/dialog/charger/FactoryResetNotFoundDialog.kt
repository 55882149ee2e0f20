/*
 * Shows a bottom sheet with OK and Cancel buttons for a factory reset case, with no text set from
 * code. The companion newInstance and the instance extension both return a dialog with onConfirm
 * and the optional onDismiss set as plain properties. OK runs onConfirm and then dismisses.
 * Cancel, or a cancel without a button, only dismisses. All of these reach onDismiss, which runs
 * the onDismiss callback while it is still set.
 */
package it.renrodex.myferrari.fragment.dialog.charger

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogFactoryResetNotFoundBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener

class FactoryResetNotFoundDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            onConfirm: () -> Unit,
            onDismiss: (() -> Unit)? = null
        ): FactoryResetNotFoundDialog {
            return FactoryResetNotFoundDialog().apply {
                this.onConfirm = onConfirm
                this.onDismiss = onDismiss
            }
        }
    }

    private var binding: DialogFactoryResetNotFoundBinding? = null
    var onConfirm: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogThemeBle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        binding = DialogFactoryResetNotFoundBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Once this is cleared, any later onDismiss call invokes nothing. The binding is also null
        // from this point on.
        this.onDismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            ok.setOnSafeClickListener {
                // onConfirm runs before dismiss(), so it is called while the sheet is still
                // showing.
                onConfirm?.invoke()
                dismiss()
            }
            cancel.setOnSafeClickListener {
                dismiss()
            }
        }
    }
}

fun FactoryResetNotFoundDialog.Companion.instance(
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null
) = FactoryResetNotFoundDialog().apply {
    this.onConfirm = onConfirm
    this.onDismiss = onDismiss
}
