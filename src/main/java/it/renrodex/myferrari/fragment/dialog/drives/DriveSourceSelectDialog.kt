/*
 * Shows a bottom sheet where the user picks an image source and reports the choice to the caller.
 * The choice goes to onConfirm as "camera" or "gallery". If the view is destroyed without a
 * choice, onDismiss runs instead. The confirmed flag decides which of the two callbacks fires.
 * newInstance sets both callbacks, and onDestroyView clears them together with the binding.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogDriveSourceSelectBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener

class DriveSourceSelectDialog : BottomSheetDialogFragment() {

    private var binding: DialogDriveSourceSelectBinding? = null

    var onConfirm: ((String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * Set before dismissing, so the onDestroyView that follows sees it and skips onDismiss.
     * Nothing resets it within this instance.
     */
    private var confirmed = false

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDriveSourceSelectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The confirmed check runs before the callbacks are nulled. Reversing that order would stop
     * onDismiss from ever firing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Closed without picking a source
        if (!confirmed) onDismiss?.invoke()
        binding = null
        // Dropping both lambdas releases whatever the caller captured in them once the view is
        // gone.
        onConfirm = null
        onDismiss = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.photo.setOnSafeClickListener {
            // Must come before dismissAllowingStateLoss, because dismissal leads to onDestroyView,
            // which reads this flag.
            confirmed = true
            onConfirm?.invoke("camera")
            dismissAllowingStateLoss()
        }
        binding!!.gallery.setOnSafeClickListener {
            confirmed = true
            onConfirm?.invoke("gallery")
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(
            onConfirm: (String) -> Unit,
            onDismiss: () -> Unit
        ) = DriveSourceSelectDialog().also {
            it.onConfirm = onConfirm
            it.onDismiss = onDismiss
        }
    }
}
