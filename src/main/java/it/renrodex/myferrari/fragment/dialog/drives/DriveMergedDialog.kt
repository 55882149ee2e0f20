/*
 * Shows a bottom sheet after a merge that lets the user continue or close it. OK dismisses and
 * then runs onContinue, while cancel only dismisses. Each dismissal reaches onDismiss, which
 * forwards to the optional callback set by newInstance until onDestroyView clears it.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogDriveMergedBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener

class DriveMergedDialog : BottomSheetDialogFragment() {

    private var _binding: DialogDriveMergedBinding? = null
    /**
     * Throws when read after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    private lateinit var onContinue: () -> Unit
    private var onDismiss: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = true
        _binding = DialogDriveMergedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        // After this, dismissing the sheet no longer runs the caller's callback.
        onDismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after both OK and cancel, because both call dismiss(). It also runs when the sheet
        // is cancelled from outside, since isCancelable is true.
        onDismiss?.invoke()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.ok.setOnSafeClickListener {
            // Dismissal is requested first, so onContinue runs while the sheet is already closing.
            dismiss()
            onContinue.invoke()
        }

        binding.cancel.setOnSafeClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            onContinue: () -> Unit,
            onDismiss: (() -> Unit)? = null,
        ): DriveMergedDialog =
            DriveMergedDialog().apply {
                this.onContinue = onContinue
                this.onDismiss = onDismiss
            }
    }
}
