/*
 * Bottom sheet fragment that asks the user to confirm deleting a drive. newInstance stores the
 * confirm and dismiss lambdas as plain fields. The view inflates its binding, and the ok and
 * cancel buttons pass codes 0 and 1 to one shared click listener that holds this fragment. If the
 * framework recreates the fragment, both lambdas start as null because newInstance is not called.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogDriveDeleteBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import unnamed.DeleteDialogClickListener

class DriveDeleteDialog: BottomSheetDialogFragment() {
    private var binding: DialogDriveDeleteBinding? = null
    var onConfirm: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        isCancelable = true
        binding = DialogDriveDeleteBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding along with the view. The dismiss callback is also cleared, so a
        // dismissal after this point invokes nothing.
        binding = null
        onDismiss = null
    }

    /**
     * Runs the caller's callback after the base dismissal, only while the callback is still set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        requireNotNull(binding).apply {
            ok.setOnSafeClickListener(DeleteDialogClickListener(this@DriveDeleteDialog, 0))

            cancel.setOnSafeClickListener(DeleteDialogClickListener(this@DriveDeleteDialog, 1))
        }
    }

    companion object {
        fun newInstance(onConfirm: () -> Unit, onDismiss: (() -> Unit)? = null): DriveDeleteDialog {
            val dialog = DriveDeleteDialog()
            dialog.onConfirm = onConfirm
            dialog.onDismiss = onDismiss
            return dialog
        }
    }
}
