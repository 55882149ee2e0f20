package it.renrodex.myferrari.fragment.dialog.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.core.legals.LegalItem
import it.renrodex.myferrari.databinding.DialogLegalStatementBinding
import it.renrodex.myferrari.extension.disable
import it.renrodex.myferrari.extension.enable
import it.renrodex.myferrari.extension.linkSpan
import it.renrodex.myferrari.extension.setOnSafeClickListener

/**
 * Bottom sheet that enables confirm only while the accept box is ticked. Confirming does not
 * dismiss it, so the caller must (without a caller's callback, confirm dismisses it).
 */
class LegalStatementDialog(
) : BottomSheetDialogFragment() {

    var binding: DialogLegalStatementBinding? = null
    private var onLegals: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null

    companion object {
        fun newInstance(
            onLegals: () -> Unit,
            onConfirm: () -> Unit
        ): LegalStatementDialog {
            return LegalStatementDialog().apply {
                this.onLegals = onLegals
                this.onConfirm = onConfirm
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The user cannot dismiss it with back or an outside tap; confirm is the way forward.
        isCancelable = false

        binding = DialogLegalStatementBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the destroyed view, so binding!! only works between
        // onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.termsAndCondition.linkSpan(binding!!.termsAndCondition.text.toString(), LegalItem.TermsAndConditions.url) {
            showLegals()
        }

        // Fires only on later changes, not for the state the box already has.
        binding!!.accept.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) binding!!.confirm.enable()
            else binding!!.confirm.disable()
        }

        // Applies the starting checked state, which the listener above never reports.
        if(binding!!.accept.isChecked) binding!!.confirm.enable()
        else binding!!.confirm.disable()


        binding!!.confirm.setOnSafeClickListener {
            // Set only through newInstance; a dialog built another way (a recreated one) has no
            // callback here, and confirm just closes it.
            onConfirm?.invoke() ?: dismiss()
        }
    }

    private fun showLegals() {
        onLegals?.invoke()
    }

}
