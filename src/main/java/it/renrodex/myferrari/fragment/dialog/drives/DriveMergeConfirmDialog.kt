/*
 * Shows a bottom sheet asking the user to confirm a merge, and labels the two trips by filling the
 * same title string with each trip name. newInstance stores the names and callbacks in fields that
 * onViewCreated reads later, so they must be set before the view is created. OK runs onConfirm and
 * then dismisses, while cancel only dismisses. Every dismissal reaches onDismiss, which forwards
 * to the optional dismiss callback until onDestroyView clears it.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.DialogDriveMergeConfirmBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text

class DriveMergeConfirmDialog : BottomSheetDialogFragment() {

    private var _binding: DialogDriveMergeConfirmBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var onConfirm: () -> Unit
    private var onDismiss: (() -> Unit)? = null
    private var tripFrom: String? = null
    private var tripTo: String? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = true
        _binding = DialogDriveMergeConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        // Once this is cleared, a later dismissal of this instance runs no caller callback.
        onDismiss = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismiss?.invoke()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val title = getString(R.string.connectedCar_tripStatistics_details_title)

        // A null name becomes empty, so a title such as "Trip %@" shows as "Trip ". With tripFrom
        // "A" it shows as "Trip A".
        binding.tripFrom.text(title.replace("%@", tripFrom.orEmpty()))
        binding.tripTo.text(title.replace("%@", tripTo.orEmpty()))

        binding.ok.setOnSafeClickListener {
            // onConfirm, when set, is invoked before dismiss() is called.
            if (::onConfirm.isInitialized) onConfirm.invoke()

            dismiss()
        }

        binding.cancel.setOnSafeClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            tripFrom: String,
            tripTo: String,
            onConfirm: () -> Unit,
            onDismiss: (() -> Unit)? = null,
        ): DriveMergeConfirmDialog =
            DriveMergeConfirmDialog().apply {
                this.tripTo = tripTo
                this.tripFrom = tripFrom
                this.onConfirm = onConfirm
                this.onDismiss = onDismiss
            }
    }
}
